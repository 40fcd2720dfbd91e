package com.prilania.fight.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.R;

/**
 * Binding of R.layout.activity_vip: one field per view the code uses, named as data binding names ids.
 */
public class ActivityVipBinding extends ViewDataBinding {
    public final RecyclerView rvContent;

    public ActivityVipBinding(View root) {
        super(root);
        rvContent = root.findViewById(R.id.rv_content);
    }
}
