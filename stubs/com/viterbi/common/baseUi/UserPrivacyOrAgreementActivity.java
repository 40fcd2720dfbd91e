// Stand-in for the maker's base library (not served): privacy policy or user agreement page naming the app and company.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String app = intent.getStringExtra("replayAppName");
        String company = intent.getStringExtra("replayCompanyName");
        String text = privacy
                ? "《" + app + "》隐私政策\n\n"
                + company + "（以下简称“我们”）深知个人信息对您的重要性，本政策说明" + app + "如何收集、使用和保护您的信息。\n\n"
                + "一、收集的信息：" + app + "仅在您使用保存图片、设置壁纸等功能时申请所需的存储或壁纸权限。\n\n"
                + "二、信息的使用：我们只在提供上述功能所必需的范围内使用这些信息，不会向第三方出售您的个人信息。\n\n"
                + "三、联系我们：如对本政策有任何疑问，请联系" + company + "。"
                : "《" + app + "》用户协议\n\n"
                + "欢迎使用" + app + "！本协议是您与" + company + "之间关于使用" + app + "的约定，请您仔细阅读。\n\n"
                + "一、服务内容：" + app + "向您提供资讯浏览、视频播放和壁纸等服务。\n\n"
                + "二、使用规范：您应遵守法律法规，不得利用" + app + "从事违法活动。\n\n"
                + "三、协议变更：" + company + "可适时修改本协议，修改后的协议将在" + app + "内公布。";
        LinearLayout page = SimplePage.create(this, privacy ? "隐私政策" : "用户协议");
        TextView body = new TextView(this);
        body.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        page.addView(scroll);
        setContentView(page);
    }
}
