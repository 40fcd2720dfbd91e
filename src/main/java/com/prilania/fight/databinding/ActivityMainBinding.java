/*
 * Views of the main screen, looked up once by id from the root view: a ViewPager2 and four
 * RadioButtons.
 */
package com.prilania.fight.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.prilania.fight.R;

/**
 * Binding of R.layout.activity_main: one field per view the code uses, named as data binding names ids.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    /**
     * Each field is null if the inflated layout lacks its id; nothing here checks for that.
     */
    public ActivityMainBinding(View root) {
        super(root);
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
