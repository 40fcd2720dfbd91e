/*
 * Lists membership products and opens the payment screen for the one tapped. initView sets up the
 * list and its click handler, and bindEvent then fills the adapter with one product built in code.
 * The tapped item's type, id and price go to VipPayActivity as intent extras under that class's
 * key constants.
 */
package com.prilania.fight.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.fight.R;
import com.prilania.fight.databinding.ActivityVipBinding;
import com.prilania.fight.entitys.AppProductInfo;
import com.prilania.fight.ui.adapter.VipInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        adapter = new VipInfoAdapter(mContext,null,R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View itemView, int position, AppProductInfo data) {
                // The extra keys and value types (int type, int id, float price) must match the
                // getIntExtra and getFloatExtra reads in VipPayActivity, or that screen falls back
                // to its defaults.
                Intent intent = new Intent(VipActivity.this,VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE, data.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, data.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, data.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvContent.setLayoutManager(manager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Relies on initView having created the adapter. The list holds one product with id 1001,
        // type 1 and price 18, which addAllAndClear puts in place of any existing items.
        List<AppProductInfo> list = new ArrayList<>();
        AppProductInfo appProductInfo = new AppProductInfo();
        appProductInfo.setId(1001);
        appProductInfo.setAppid(1291);
        appProductInfo.setProduct_name("月会员");
        appProductInfo.setVip_type(1);
        appProductInfo.setOriginal_price(18f);
        appProductInfo.setPrice(18f);
        list.add(appProductInfo);
        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
