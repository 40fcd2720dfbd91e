// Stand-in for the maker's base library (not served): about page with the app's name and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        LinearLayout page = SimplePage.create(this, "关于我们");
        TextView info = new TextView(this);
        info.setText(getApplicationInfo().loadLabel(pm) + "\n版本号：" + version);
        page.addView(info);
        setContentView(page);
    }
}
