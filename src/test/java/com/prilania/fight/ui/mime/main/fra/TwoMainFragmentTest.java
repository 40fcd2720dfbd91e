/*
 * Opens the videos tab and checks that its list shows each title from the video.json asset in
 * order. Tapping the last row, or the featured title, must start VideoPlayActivity with that
 * video. The package-private helpers are also used by the wallpapers test. row scrolls a
 * RecyclerView to a position and returns that item's view, and opened reads the next started
 * activity.
 */
package com.prilania.fight.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.prilania.fight.*;
import com.prilania.fight.entitys.VideoEntity;
import com.prilania.fight.ui.mime.main.MainActivity;
import com.prilania.fight.ui.mime.play.VideoPlayActivity;
import java.io.InputStreamReader;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** The videos tab lists video.json and opens the player from a row or the featured title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TwoMainFragmentTest {

    @Test
    public void listsVideosAndOpensPlayer() throws Exception {
        var a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_two).performClick();
        View root = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TwoMainFragment).findFirst().get().requireView();
        RecyclerView rv = root.findViewById(R.id.recycler);
        VideoEntity[] all = new Gson().fromJson(new InputStreamReader(a.getAssets().open("video.json")), VideoEntity[].class);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == all.length);
        for (int i = 0; i < all.length; i++) {
            // Titles must match the asset in order; row scrolls first, so positions below the
            // screen are bound too.
            assertEquals(all[i].getTitle(), ((TextView) row(rv, i).findViewById(R.id.tv_title)).getText().toString());
        }
        row(rv, all.length - 1).performClick();
        assertEquals(all[all.length - 1].getTitle(), opened(a));
        // The first tv_title found from the tab's root serves as the featured title, which must be
        // one of the asset's titles.
        TextView featured = root.findViewById(R.id.tv_title);
        String t = featured.getText().toString();
        assertTrue(t, Arrays.stream(all).anyMatch(v -> v.getTitle().equals(t)));
        featured.performClick();
        assertEquals(t, opened(a));
    }

    static View row(RecyclerView rv, int i) {
        // Scrolling makes the RecyclerView bind a holder for position i, and the wait covers
        // layout that runs after the call.
        rv.scrollToPosition(i);
        Screens.waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Checks that the next started activity is c and returns its serializable extra under key;
     * fails if nothing was started.
     */
    static Object opened(Activity a, Class<?> c, String key) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i.getSerializableExtra(key);
    }

    private static String opened(Activity a) {
        return ((VideoEntity) opened(a, VideoPlayActivity.class, "video")).getTitle();
    }
}
