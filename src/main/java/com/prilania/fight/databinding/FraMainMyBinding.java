/*
 * Views of the fra_main_my layout: a TextView, six LinearLayout rows and one Switch, each looked
 * up once from the root.
 */
package com.prilania.fight.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prilania.fight.R;

/**
 * Binding of R.layout.fra_main_my: one field per view the code uses, named as data binding names ids.
 */
public class FraMainMyBinding extends ViewDataBinding {
    public final TextView tvCache;
    public final LinearLayout llMineClear;
    public final LinearLayout llMineVip;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llGxh;
    /**
     * android.widget.Switch, the framework class, so the layout must use that class or the
     * assignment fails.
     */
    public final Switch stGxh;

    /**
     * Lookups happen once here; later layout changes to these ids show up as null fields, not as
     * errors here.
     */
    public FraMainMyBinding(View root) {
        super(root);
        tvCache = root.findViewById(R.id.tv_cache);
        llMineClear = root.findViewById(R.id.ll_mine_clear);
        llMineVip = root.findViewById(R.id.ll_mine_vip);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
    }
}
