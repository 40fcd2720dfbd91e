package com.prilania.fight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.R;

/**
 * Binding of R.layout.fra_main_two: one field per view the code uses, named as data binding names ids.
 */
public class FraMainTwoBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final RecyclerView recycler;
    public final FrameLayout container;

    public FraMainTwoBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }
}
