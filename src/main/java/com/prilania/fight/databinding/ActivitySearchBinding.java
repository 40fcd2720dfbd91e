package com.prilania.fight.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.R;

/**
 * Binding of R.layout.activity_search: one field per view the code uses, named as data binding names ids.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final TextView tvCancle;
    public final RecyclerView ry;

    public ActivitySearchBinding(View root) {
        super(root);
        etSearch = root.findViewById(R.id.et_search);
        tvCancle = root.findViewById(R.id.tv_cancle);
        ry = root.findViewById(R.id.ry);
    }
}
