/*
 * Views of the wallpaper detail screen: one ImageView for the picture, two TextViews and a Button.
 */
package com.prilania.fight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prilania.fight.R;

/**
 * Binding of R.layout.activity_wallpaper_detail: one field per view the code uses, named as data binding names ids.
 */
public class ActivityWallpaperDetailBinding extends ViewDataBinding {
    public final ImageView ivDetails;
    /**
     * Both iv-prefixed fields after ivDetails are TextViews; only ivDetails is an ImageView.
     */
    public final TextView ivDetailsBack;
    public final TextView ivDetailsDownload;
    public final Button btnSet;

    /**
     * Each lookup runs once; an id absent from the layout leaves its field null.
     */
    public ActivityWallpaperDetailBinding(View root) {
        super(root);
        ivDetails = root.findViewById(R.id.iv_details);
        ivDetailsBack = root.findViewById(R.id.iv_details_back);
        ivDetailsDownload = root.findViewById(R.id.iv_details_download);
        btnSet = root.findViewById(R.id.btn_set);
    }
}
