/*
 * Views of the article details screen, each looked up once by id from the root view: two TextViews
 * for the title and time, a RecyclerView for the content rows and a FrameLayout container.
 */
package com.prilania.fight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.R;

/**
 * Binding of R.layout.activity_details_content: one field per view the code uses, named as data binding names ids.
 */
public class ActivityDetailsContentBinding extends ViewDataBinding {
    public final TextView tvTitleName;
    public final TextView tvTime;
    public final RecyclerView recycler;
    public final FrameLayout container;

    /**
     * findViewById returns null when the layout has no such id; that field then stays null and
     * fails on first use.
     */
    public ActivityDetailsContentBinding(View root) {
        super(root);
        tvTitleName = root.findViewById(R.id.tv_title_name);
        tvTime = root.findViewById(R.id.tv_time);
        // ContentDetailsActivityTest finds this list by R.id.recycler and expects one row per
        // content entry.
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }
}
