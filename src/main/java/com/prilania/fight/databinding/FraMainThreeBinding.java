package com.prilania.fight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.R;
import com.youth.banner.Banner;

/**
 * Binding of R.layout.fra_main_three: one field per view the code uses, named as data binding names ids.
 */
public class FraMainThreeBinding extends ViewDataBinding {
    public final Banner banner;
    public final RecyclerView recycler;
    public final FrameLayout container;

    public FraMainThreeBinding(View root) {
        super(root);
        banner = root.findViewById(R.id.banner);
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }
}
