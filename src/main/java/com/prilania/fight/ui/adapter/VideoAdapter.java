/*
 * Binds video items into rows: the title goes into tv_title and the banner loads through the
 * holder's Glide helper into iv_title with rounded corners.
 */
package com.prilania.fight.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.fight.R;
import com.prilania.fight.entitys.VideoEntity;

import java.util.List;

public class VideoAdapter  extends BaseRecylerAdapter<VideoEntity> {

    private Context context ;
    public VideoAdapter(Context context, List<VideoEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
       holder.setText(R.id.tv_title, mDatas.get(position).getTitle());

        // DiskCacheStrategy.ALL stores both the downloaded source and the rounded result, so
        // binding the same banner again can be served from disk.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getBanner(),requestOptions);
    }
}
