/*
 * Binds info items into list rows: desc goes into tv_tag and title into tv_title. The banner URL,
 * when present, loads through Glide into iv_img with 10-pixel rounded corners and full disk
 * caching.
 */
package com.prilania.fight.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.fight.R;
import com.prilania.fight.entitys.InfoEntity;

import java.util.List;

public class InfoAdapter extends BaseRecylerAdapter<InfoEntity> {

    private Context context ;
    public InfoAdapter(Context context, List<InfoEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_tag,mDatas.get(position).getDesc());
        holder.setText(R.id.tv_title,mDatas.get(position).getTitle());

        // Visibility is set in both branches because recycled rows keep the previous item's state.
        // An empty or null banner hides the image.
        if(StringUtils.isEmpty(mDatas.get(position).getBanner())){
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
        }else {
            RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
            holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getBanner(), requestOptions);
        }

    }
}
