/*
 * Tests the Me tab of the main screen and the cache-size helper. meTab opens the main activity,
 * switches to the tab, waits for its cache label and stores the activity in main. opens and the
 * tests then click views on that activity. Cache sizes come from zero-filled files written under
 * the app's cache directory: 12800 bytes read as 12.5KB, and 1258291 bytes as 1.2MB. The huawei
 * test swaps a static channel field and restores it in finally.
 */
package com.prilania.fight.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import com.prilania.fight.R;
import com.prilania.fight.Screens;
import com.prilania.fight.common.App;
import com.prilania.fight.ui.mime.launcher.LauncherActivityTest;
import com.prilania.fight.ui.mime.main.MainActivity;
import com.prilania.fight.ui.mime.vip.VipActivity;
import com.prilania.fight.utils.CacheUtils;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The Me tab; the cache size rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyMainFragmentTest {
    /**
     * The application context whose cache directory the tests fill and inspect.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Set by meTab, so opens and every view lookup need meTab to have run first.
     */
    private MainActivity main;

    /**
     * Writes n zero bytes to f, creating missing parent directories first so nested paths such as
     * a/b.bin work.
     */
    private void write(File f, int n) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[n]);
        }
    }

    private View meTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        // The tab's views exist only once its fragment is built, so the wait ends when the cache
        // label can be found.
        Screens.waitFor(() -> main.findViewById(R.id.tv_cache) != null);
        return main.getWindow().getDecorView();
    }

    /**
     * Clicks the view with this id and returns the class name of the activity it started; fails
     * with an exception if nothing was started.
     */
    private String opens(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void clearCacheEmptiesAndShowsZero() throws Exception {
        // 12800 / 1024 = 12.5, so the label must read 12.5KB.
        write(new File(ctx.getCacheDir(), "a/b.bin"), 12800);
        TextView cache = meTab().findViewById(R.id.tv_cache);
        assertEquals("12.5KB", cache.getText().toString());
        main.findViewById(R.id.ll_mine_clear).performClick();
        // Confirms the clear-cache dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "0KB".contentEquals(cache.getText()));
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        // Clearing must remove every entry in the cache directory, including the subdirectory a.
        assertEquals(0, ctx.getCacheDir().list().length);
    }

    @Test
    public void rowsOpenScreensAndSwitchReports() {
        // On the default channel the personalisation row is visible.
        assertEquals(View.VISIBLE, meTab().findViewById(R.id.ll_gxh).getVisibility());
        assertEquals(FeedbackActivity.class.getName(), opens(R.id.ll_mine_message));
        assertEquals(AboutActivity.class.getName(), opens(R.id.ll_mine_about_us));
        assertEquals(VipActivity.class.getName(), opens(R.id.ll_mine_vip));
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("privacy", i.getStringExtra("type"));
        LauncherActivityTest.assertPage(i, "隐私政策");
        Switch st = main.findViewById(R.id.st_gxh);
        // Drops earlier logs so only the events of the two toggles below are compared.
        ShadowLog.clear();
        st.performClick();
        st.performClick();
        // The two clicks turn the switch off and back on; the VTBEventMgr log must report false,
        // then true, in that order.
        assertEquals("[statEventPersonalType personalType=false, statEventPersonalType personalType=true]",
                ShadowLog.getLogsForTag("VTBEventMgr").stream().map(l -> l.msg).collect(Collectors.toList()).toString());
    }

    @Test
    public void huaweiHidesPersonalisationRow() {
        String old = App.viterbi_app_channel;
        // The channel is static and read when the tab is built, so it is set first and restored in
        // finally to keep later tests on the old value.
        App.viterbi_app_channel = "huawei";
        try {
            assertEquals(View.GONE, meTab().findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = old;
        }
    }

    @Test
    public void cacheSizeBeforeAndAfterClearing() throws Exception {
        write(new File(ctx.getCacheDir(), "x"), 10240);
        write(new File(ctx.getCacheDir(), "d/y"), 2560);
        // 10240 + 2560 = 12800 bytes, so 12.5KB; the file in the subdirectory counts too.
        assertEquals("12.5KB", CacheUtils.getTotalCacheSize(ctx));
        // Tops the total up to 1258291 bytes; 1258291 / 1024 / 1024 is about 1.2, giving 1.2MB.
        write(new File(ctx.getCacheDir(), "z"), 1258291 - 12800);
        assertEquals("1.2MB", CacheUtils.getTotalCacheSize(ctx));
        CacheUtils.clearAllCache(ctx);
        assertEquals("0KB", CacheUtils.getTotalCacheSize(ctx));
        // Clearing empties the cache directory but must keep the directory itself.
        assertTrue(ctx.getCacheDir().isDirectory());
    }
}
