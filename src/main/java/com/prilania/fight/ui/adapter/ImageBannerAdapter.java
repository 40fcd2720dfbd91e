/*
 * Feeds a Banner widget one page per WallpaperEntity, loading each url into the page's ImageView
 * with Glide.
 */
package com.prilania.fight.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.fight.R;
import com.prilania.fight.entitys.WallpaperEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages showing each wallpaper's image.
 */
public class ImageBannerAdapter extends BannerImageAdapter<WallpaperEntity> {

    public ImageBannerAdapter(List<WallpaperEntity> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, WallpaperEntity data, int position, int size) {
        // Glide.with(itemView) ties the request to that view, and the same error drawable is shown
        // while loading and after a failed load.
        Glide.with(holder.itemView)
                .load(data.getUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error))
                .into(holder.imageView);
    }
}
