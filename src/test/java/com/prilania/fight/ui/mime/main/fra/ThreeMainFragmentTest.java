/*
 * Opens the wallpapers tab and reads the expected data from the douji_wallpaper_data.json asset.
 * It then checks that every grid cell, and each of the five banner pages, starts
 * WallpaperDetailsActivity with the matching wallpaper. row and the generic opened helper come
 * from TwoMainFragmentTest.
 */
package com.prilania.fight.ui.mime.main.fra;

import static com.prilania.fight.ui.mime.main.fra.TwoMainFragmentTest.row;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.*;
import com.google.gson.Gson;
import com.prilania.fight.*;
import com.prilania.fight.entitys.WallpaperEntity;
import com.prilania.fight.ui.mime.main.MainActivity;
import com.prilania.fight.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.youth.banner.Banner;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** The wallpapers tab's grid of all wallpapers and banner of the first five open their details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ThreeMainFragmentTest {

    @Test
    public void gridAndBannerOpenDetails() throws Exception {
        var a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_three).performClick();
        // Takes the view of the tab's ThreeMainFragment, so the recycler and banner ids are looked
        // up inside that tab only.
        View root = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThreeMainFragment).findFirst().get().requireView();
        RecyclerView rv = root.findViewById(R.id.recycler);
        Banner b = root.findViewById(R.id.banner);
        WallpaperEntity[] all = new Gson().fromJson(new InputStreamReader(
                a.getAssets().open("douji_wallpaper_data.json")), WallpaperEntity[].class);
        // Waits until the grid has an item for every wallpaper and the banner has an adapter.
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == all.length && b.getAdapter() != null);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(5, b.getAdapter().getRealCount());
        for (int i = 0; i < all.length; i++) {
            row(rv, i).performClick();
            assertEquals(all[i].getUrl(), opened(a));
        }
        for (int i = 0; i < 5; i++) {
            // The test expects banner position i + 1 to show wallpaper i, so the first five
            // wallpapers sit at positions 1 to 5; false jumps without a scroll animation.
            b.setCurrentItem(i + 1, false);
            // The banner's ViewPager2 keeps its pages in a RecyclerView, its first child, whose
            // item at that position is clicked.
            row((RecyclerView) b.getViewPager2().getChildAt(0), i + 1).performClick();
            assertEquals(all[i].getUrl(), opened(a));
        }
    }

    /**
     * Returns the url of the wallpaper passed under the wallpaperDetails key.
     */
    private static String opened(Activity a) {
        return ((WallpaperEntity) TwoMainFragmentTest.opened(a, WallpaperDetailsActivity.class, "wallpaperDetails")).getUrl();
    }
}
