package com.prilania.fight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.prilania.fight.R;

/**
 * Binding of R.layout.activity_launcher: one field per view the code uses, named as data binding names ids.
 */
public class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
    }
}
