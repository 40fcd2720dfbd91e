/*
 * Shows one product per row as five text fields: id, name, VIP type, original price and price.
 */
package com.prilania.fight.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.fight.R;
import com.prilania.fight.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context ;
    public VipInfoAdapter(Context context, List<AppProductInfo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo productInfo = mDatas.get(position);
        // Concatenating with "" turns each value into a string whatever its type, so numbers fit
        // setText and a null field shows as "null".
        holder.setText(R.id.tvIdValue, ""+productInfo.getId());
        holder.setText(R.id.TvNameValue, ""+productInfo.getProduct_name());
        holder.setText(R.id.TvVipTypeValue, "" + productInfo.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, ""+productInfo.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, ""+productInfo.getPrice());
    }

}
