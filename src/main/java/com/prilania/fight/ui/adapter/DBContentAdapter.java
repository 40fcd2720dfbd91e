/*
 * Binds each content block into a row that shows either an image or text, never both at once.
 * Blocks of type "2" hide tv_con and load their content through Glide into iv_img, but only when
 * it starts with "http"; otherwise the image stays hidden. Every other type hides iv_img and shows
 * the content as text in tv_con.
 */
package com.prilania.fight.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.fight.R;
import com.prilania.fight.entitys.ContentEntity;

import java.util.List;

public class DBContentAdapter  extends BaseRecylerAdapter<ContentEntity> {

    /**
     * Scratch buffer reused for every text row; it is emptied before each use, so it carries
     * nothing between rows.
     */
    private StringBuffer sb=new StringBuffer();
    private Context context ;
    public DBContentAdapter(Context context, List<ContentEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        boolean isImage = "2".equals(mDatas.get(position).getType());
        if(isImage){
            holder.getTextView(R.id.tv_con).setVisibility(View.GONE);
            // Decodes at original size and fits the result inside the view, preferring RGB_565 (2
            // bytes per pixel instead of 4). The error drawable serves as both placeholder and
            // failure image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .fitCenter()
                    .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            String imageUrl = "";
            // A value starting with "https" passes too, since it starts with "http". Empty, null
            // or relative content leaves imageUrl empty, so the image is hidden.
            if(!StringUtils.isEmpty(mDatas.get(position).getCt()) && mDatas.get(position).getCt().startsWith("http")){
                imageUrl = mDatas.get(position).getCt();
            }
            if(!StringUtils.isEmpty(imageUrl)){
                holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
                // getCt() equals imageUrl at this point, because the http check passed.
                holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getCt(),options);
            }else {
                holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            }

        }else {
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_con).setVisibility(View.VISIBLE);
            // Reset first so the previous row's text is not kept in front of this one.
            sb.setLength(0);
            sb.append(mDatas.get(position).getCt());
            holder.setText(R.id.tv_con,!StringUtils.isEmpty(sb.toString()) ? sb.toString() : "");
        }

    }

}
