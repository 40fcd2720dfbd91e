/*
 * Robolectric tests drive the launcher through its first-run consent dialog and through a launch
 * where consent is already stored. The launch helper builds the activity from a launcher intent
 * and then waits for one of two outcomes: a dialog is shown, or the activity is finishing. Each
 * test then checks whichever outcome it expects. Consent is read back through
 * SharedPreferencesUtil, and started screens are read from Robolectric's shadow of the launcher.
 * assertPage is static so the Me tab test can check a policy page built from an intent.
 */
package com.prilania.fight.ui.mime.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import com.prilania.fight.Screens;
import com.prilania.fight.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Launch, consent dialog (agree, decline, links), later launches. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Holds the launcher from the latest launch() call, so launch() must run before
     * assertMainStarted or any read of this field.
     */
    private Activity launcher;

    private AlertDialog launch() {
        // Clears dialogs recorded by earlier runs, so getLatestAlertDialog returns only a dialog
        // shown by this launch, or null when none is shown.
        ShadowAlertDialog.reset();
        launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.prilania.fight", LauncherActivity.class.getName())).setup().get();
        // On a first run the dialog appears; with consent stored the launcher finishes instead,
        // and the return below is then null, which laterLaunchSkipsDialog relies on.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null || launcher.isFinishing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private boolean agreed() {
        return SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication());
    }

    private void assertMainStarted() {
        assertTrue(launcher.isFinishing());
        // The launcher must both finish and have started MainActivity; the intent is taken from
        // Robolectric's record of started activities.
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeStoresConsentAndOpensMain() {
        launch().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(launcher::isFinishing);
        assertTrue(agreed());
        assertMainStarted();
    }

    @Test
    public void declineFinishesEveryActivity() {
        // A main screen is opened first so the test can show that declining finishes activities
        // other than the launcher too.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        launch().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.waitFor(launcher::isFinishing);
        assertTrue(main.isFinishing());
        assertFalse(agreed());
        // Declining must not start any screen.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenPolicyPages() {
        AlertDialog dialog = launch();
        // Each row holds the clickable link text in the dialog, the expected "type" extra, and the
        // title the opened page must show.
        for (String[] c : new String[][] {{"《隐私政策》", "privacy", "隐私政策"}, {"《用户协议》", "agreement", "用户协议"}}) {
            Screens.withText(dialog.getWindow().getDecorView(), c[0]).performClick();
            // Taking the started intent here consumes it, so the next row's click is read on its
            // own.
            Intent i = shadowOf(launcher).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(c[1], i.getStringExtra("type"));
            assertEquals("斗鸡达人", i.getStringExtra("replayAppName"));
            assertPage(i, c[2]);
        }
    }

    /** Also used by the Me tab test. */
    public static void assertPage(Intent i, String title) {
        // Builds the page from the given intent and collects every text shown in its window.
        List<String> t = Screens.texts(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, i).setup().get().getWindow().getDecorView());
        assertTrue(t.toString(), t.contains(title));
        String company = i.getStringExtra("replayCompanyName");
        // The company-name extra must be present and non-empty, and both it and the app name must
        // appear in the page text; the joined list is the failure message.
        assertTrue(t.toString(), company != null && !company.isEmpty() && t.toString().contains(company) && t.toString().contains("斗鸡达人"));
    }

    @Test
    public void leavingBeforeCountdownEndsAsksNothing() throws Exception {
        ShadowAlertDialog.reset();
        // Takes the launcher through its whole lifecycle to destruction before any delay it
        // started could end.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        // Waits three seconds of real time, then runs the main looper's pending tasks, so any
        // delayed dialog would be posted by now; none may appear.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterLaunchSkipsDialog() {
        // With consent stored first, launch() finds no dialog and MainActivity must open directly.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        assertNull(launch());
        assertMainStarted();
    }
}
