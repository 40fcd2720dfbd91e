/*
 * Checks that the main screen's ViewPager2 and its bottom radio buttons stay in step in both
 * directions, and that the search field starts SearchActivity. The fixed w360dp-h640dp qualifier
 * gives every run the same screen size.
 */
package com.prilania.fight.ui.mime.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import androidx.viewpager2.widget.ViewPager2;
import com.prilania.fight.R;
import com.prilania.fight.Screens;
import com.prilania.fight.ui.mime.search.SearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tabs and radio buttons in step; search opens SearchActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    @Test
    public void tabsFollowButtonsAndSearchOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        RadioButton two = main.findViewById(R.id.rb_two), three = main.findViewById(R.id.rb_three);
        // Button to pager: clicking the third button must move the pager to index 2.
        three.performClick();
        Screens.waitFor(() -> pager.getCurrentItem() == 2);
        // Pager to button: moving to index 1 must check the second button and uncheck the third.
        pager.setCurrentItem(1);
        Screens.waitFor(two::isChecked);
        assertFalse(three.isChecked());
        assertEquals(1, pager.getCurrentItem());
        // Finds the view showing this text anywhere in the window and clicks it.
        Screens.withText(main.getWindow().getDecorView(), "搜索斗鸡知识").performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
