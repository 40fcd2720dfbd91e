/*
 * Payment screen that reads the membership type, product id and price from its starting intent and
 * shows the price. Tapping the pay button shows the loading dialog.
 */
package com.prilania.fight.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.fight.R;
import com.prilania.fight.databinding.ActivityVipPayBinding;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    /**
     * Keys shared with VipActivity, which writes the extras read under these names.
     */
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";
    private int vip_type = 1;//会员类型
    private int product_id = 0;//产品ID
    private float price = 0;//价格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        //获取会员类型
        vip_type = getIntent().getIntExtra(VIP_TYPE,1);
        product_id = getIntent().getIntExtra(PRODUCT_ID,0);
        // Without the extra the price stays 0. Float concatenation prints one decimal, so 0 shows
        // as "0.0" and 18 shows as "18.0".
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0);
        binding.tvPrice.setText(price + "");
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvPay) {
            showLoadingDialog();
        }
    }
}
