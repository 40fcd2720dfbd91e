/*
 * Robolectric test that walks the first launch: it starts LauncherActivity from the launcher
 * Intent, waits for the privacy dialog and taps its positive button. It then builds MainActivity
 * from the Intent the launcher started and waits until the article list shows rows. The texts on
 * each screen are printed along the way; apart from the wait timeouts, nothing is asserted.
 */
package com.prilania.fight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.fight.ui.mime.launcher.LauncherActivity;
import com.prilania.fight.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: runs the app in Robolectric from the launcher Intent, agrees to the privacy dialog and
 * prints each screen it reaches until the first tab lists the articles.
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.prilania.fight", LauncherActivity.class.getName());
        // setup() drives create, start, resume and visible, so the window has views to read.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        print("LauncherActivity", Screens.texts(launcher.getWindow().getDecorView()));
        // The dialog is shown from work posted to the main looper; waitFor idles the looper until
        // it exists.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        print("Privacy dialog", Screens.texts(consent.getWindow().getDecorView()));
        // The positive button is the agree choice; the launcher is expected to finish afterwards.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(launcher::isFinishing);
        // Robolectric records started activities but doesn't launch them, so the test takes the
        // Intent and builds MainActivity from it itself.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("Agreed; launcher finishing: " + launcher.isFinishing() + "; next: " + next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.ry);
        // The articles arrive asynchronously; the wait needs both adapter items and at least one
        // laid-out row, since a filled adapter alone may not have drawn children yet.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // Prints from the list's parent, so texts around the list are included.
        print("MainActivity, first tab", Screens.texts((android.view.View) list.getParent()));
    }

    private static void print(String screen, java.util.List<String> texts) {
        System.out.println("== " + screen + " ==");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }
}
