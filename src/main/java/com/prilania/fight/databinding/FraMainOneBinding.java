/*
 * Views of the first main tab: an ImageView with a title TextView, a second TextView, the article
 * RecyclerView and a FrameLayout.
 */
package com.prilania.fight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.R;

/**
 * Binding of R.layout.fra_main_one: one field per view the code uses, named as data binding names ids.
 */
public class FraMainOneBinding extends ViewDataBinding {
    /**
     * A plain ImageView here, unlike the banner field of FraMainThreeBinding, which is a Banner
     * widget.
     */
    public final ImageView banner;
    public final TextView bannerTitle;
    public final TextView tvHot;
    /**
     * AppStart finds this list by R.id.ry inside MainActivity and waits for it to be filled with
     * articles.
     */
    public final RecyclerView ry;
    public final FrameLayout container5;

    public FraMainOneBinding(View root) {
        super(root);
        banner = root.findViewById(R.id.banner);
        bannerTitle = root.findViewById(R.id.banner_title);
        tvHot = root.findViewById(R.id.tv_hot);
        ry = root.findViewById(R.id.ry);
        container5 = root.findViewById(R.id.container5);
    }
}
