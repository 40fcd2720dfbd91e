package com.prilania.fight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prilania.fight.R;

/**
 * Binding of R.layout.activity_vip_pay: one field per view the code uses, named as data binding names ids.
 */
public class ActivityVipPayBinding extends ViewDataBinding {
    public final TextView tvPrice;
    public final TextView tvPay;

    public ActivityVipPayBinding(View root) {
        super(root);
        tvPrice = root.findViewById(R.id.tvPrice);
        tvPay = root.findViewById(R.id.tvPay);
    }
}
