/*
 * Drives VideoPlayActivity with Robolectric's ShadowMediaPlayer. Every video from video.json, plus
 * one extra video, is given 60-second media info, and each created player's shadow is recorded so
 * the latest data source can be checked. The test plays the passed video, waits for eight picks
 * and switches to the tapped one. It then follows pause and resume and expects the idle state
 * after destroy. plays is the shared check that the expected source is playing and that its title
 * and viewer count are shown.
 */
package com.prilania.fight.ui.mime.play;

import static org.junit.Assert.*;
import static org.robolectric.shadows.util.DataSource.toDataSource;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.prilania.fight.*;
import com.prilania.fight.entitys.VideoEntity;
import java.io.InputStreamReader;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Plays the given video, lists 8 picks, switches to a tapped one, follows the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoPlayActivityTest {
    /**
     * Shadows of the media players created during the test, in creation order; the last one is the
     * player in use.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Test
    public void playsSwitchesAndFollowsScreen() throws Exception {
        Gson g = new Gson();
        List<VideoEntity> all = new ArrayList<>(List.of(g.fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("video.json")), VideoEntity[].class)));
        // An extra video built from JSON; it is added to the list so it gets media info, and it is
        // the one passed to the activity.
        VideoEntity first = g.fromJson("{'title':'T','video':'http://127.0.0.1/t.mp4'}", VideoEntity.class);
        all.add(first);
        for (VideoEntity v : all) {
            // A source needs media info before the shadow player can prepare it; here 60000 ms
            // duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(toDataSource(v.getVideo()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        ShadowMediaPlayer.setCreateListener((mp, s) -> players.add(s));
        var c = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("video", first)).setup();
        var a = c.get();
        VideoView p = a.findViewById(R.id.player);
        RecyclerView rv = a.findViewById(R.id.rv_tui);
        plays(a, p, first);
        // Waits for the eight picks to be in the adapter and at least one row to be laid out.
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == 8 && rv.getChildCount() > 0);
        View row = rv.getChildAt(0);
        String t = ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString();
        row.performClick();
        // The played video must be the one whose title the tapped row showed.
        plays(a, p, all.stream().filter(v -> v.getTitle().equals(t)).findFirst().get());
        // Pausing the activity must pause playback, and resuming must restart it.
        c.pause();
        assertEquals(VideoView.STATE_PAUSED, p.getCurrentPlayState());
        c.resume();
        assertEquals(VideoView.STATE_PLAYING, p.getCurrentPlayState());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        // After destroy the player is back in the idle state.
        assertEquals(VideoView.STATE_IDLE, p.getCurrentPlayState());
    }

    private void plays(VideoPlayActivity a, VideoView p, VideoEntity v) {
        Screens.waitFor(() -> p.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(toDataSource(v.getVideo()), players.get(players.size() - 1).getDataSource());
        assertEquals(v.getTitle(), ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        // The viewer count must be four digits starting with 3, so 3000 to 3999, followed by 人观看.
        assertTrue(((TextView) a.findViewById(R.id.tv_watched)).getText().toString().matches("3\\d{3}人观看"));
    }
}
