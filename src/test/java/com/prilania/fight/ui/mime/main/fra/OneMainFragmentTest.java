/*
 * Tests that the articles tab fills the info table from the info.json asset once, lists every
 * article and opens the tapped one. The static helpers articles, dao and bg are shared with the
 * search test. bg runs a call on a new thread and waits for it, which keeps database work off the
 * main thread. reset runs before and after each test: it clears the DatabaseManager singleton by
 * reflection and removes RxJava hooks, so no test reuses what another test set up.
 */
package com.prilania.fight.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.prilania.fight.*;
import com.prilania.fight.dao.*;
import com.prilania.fight.entitys.InfoEntity;
import com.prilania.fight.ui.mime.details.ContentDetailsActivity;
import com.prilania.fight.ui.mime.main.MainActivity;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.io.InputStreamReader;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** The articles tab seeds the table once, lists it, opens the tapped article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OneMainFragmentTest {
    /**
     * Reads every article from the info.json asset with Gson; the tests compare both the screen
     * and the table with this list.
     */
    public static List<InfoEntity> articles() throws Exception {
        return Arrays.asList(new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("info.json")), InfoEntity[].class));
    }

    public static InfoDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getInfo();
    }

    /**
     * Runs c on a new thread and blocks until it returns; a failure in c comes back wrapped in an
     * ExecutionException.
     */
    public static <T> T bg(Callable<T> c) throws Exception {
        FutureTask<T> f = new FutureTask<>(c);
        new Thread(f).start();
        return f.get();
    }

    @Before
    @After
    public void reset() throws Exception {
        // Sets the private static field instance to null, so the next getInstance call builds a
        // new manager.
        var f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // Removes the schedule handler that the list test installs.
        RxJavaPlugins.reset();
    }

    @Test
    public void listsSeededOnceAndOpensTapped() throws Exception {
        var pending = new java.util.concurrent.atomic.AtomicInteger();
        // Wraps each scheduled task so pending counts tasks that are scheduled but not yet
        // finished; the finally block lowers the count even when a task throws.
        RxJavaPlugins.setScheduleHandler(r -> {
            pending.incrementAndGet();
            return () -> { try { r.run(); } finally { pending.decrementAndGet(); } };
        });
        var all = articles();
        var desc = new HashMap<String, String>();
        // Maps each title to its description, which each row must show as its tag.
        for (var e : all) desc.put(e.getTitle(), e.getDesc());
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        var main = c.get();
        RecyclerView ry = main.findViewById(R.id.ry);
        // Loading counts as done when no scheduled task is pending and more than one row is laid
        // out.
        Screens.waitFor(() -> pending.get() == 0 && ry.getChildCount() > 1);
        assertEquals(all.size(), ry.getAdapter().getItemCount());
        // The table must hold each article exactly once after the tab seeded it.
        assertEquals(all.size(), (int) bg(() -> dao().queryAll().size()));
        for (int i = 0; i < ry.getChildCount(); i++)
            assertEquals(desc.get(text(ry.getChildAt(i), R.id.tv_title)), text(ry.getChildAt(i), R.id.tv_tag));
        View row = ry.getChildAt(1), root = main.getWindow().getDecorView();
        // Cycles pause and resume until the banner and the hot item show different titles, so the
        // clicks below prove that each opens its own article.
        while (text(root, R.id.banner_title).equals(text(root, R.id.tv_hot))) {
            c.pause().resume();
            Screens.waitFor(() -> pending.get() == 0);
        }
        row.performClick();
        opened(main, text(row, R.id.tv_title));
        main.findViewById(R.id.banner).performClick();
        opened(main, text(root, R.id.banner_title));
        main.findViewById(R.id.tv_hot).performClick();
        opened(main, text(root, R.id.tv_hot));
    }

    @Test
    public void racingSeedsKeepEachIdOnce() throws Exception {
        var all = articles();
        // The barrier releases both threads only once each has reached it, so the two inserts of
        // the same list start together.
        var gate = new CyclicBarrier(2);
        Callable<Void> seed = () -> { gate.await(); dao().insert(all); return null; };
        var other = new FutureTask<>(seed);
        new Thread(other).start();
        bg(seed);
        other.get();
        // After both inserts the table must still hold one row per article.
        assertEquals(all.size(), (int) bg(() -> dao().queryAll().size()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The next started activity must be the details screen, and its knowledge extra must carry the
     * expected title.
     */
    private static void opened(Activity main, String title) {
        var next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, ((InfoEntity) next.getSerializableExtra("knowledge")).getTitle());
    }
}
