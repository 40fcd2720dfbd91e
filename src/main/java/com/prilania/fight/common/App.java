/*
 * Sets up process-wide state once when the Application is created: it stores itself as a static
 * singleton, reads the distribution channel from the manifest meta-data and starts tracking
 * activities. Activities are added to the list when created and removed when destroyed, so the
 * list holds those open at any moment and exit can finish them. initThirdSdk hands the channel to
 * VTBCore.init, so the channel has to be read before it runs. onCreate does this itself when
 * consent was stored earlier, and the method is public so other code can start the SDK later.
 */
package com.prilania.fight.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.viterbi.basecore.VTBCore;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    /**
     * Assigned in onCreate and stays null until then.
     */
    private static App instance;
    /**
     * Distribution channel from the manifest meta-data "CHANNEL"; "" when absent, never null.
     */
    public static String viterbi_app_channel = "";
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate, so getInstance already works for any code that the
        // later steps trigger.
        instance = this;
        // Must come before initThirdSdk below, which reads this field; reversed, VTBCore would get
        // "".
        viterbi_app_channel = readChannel();
        // The callbacks run on the main thread for each activity created after this point; only
        // create and destroy change the list.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // Consent given on an earlier launch: start the SDK now, the dialog won't ask again.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * Returns the CHANNEL string, or "" when the key is missing, there is no meta-data bundle or
     * the package lookup fails, so the field is never null.
     */
    private String readChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only reached if the app's own package can't be found; the trace is printed and the
            // "" fallback is used.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Starts the third-party code that may only run after the user agreed to the privacy policy.
     */
    public void initThirdSdk() {
        VTBCore.init(this, viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                // Runs when VTBCore reports that init is done; it only logs the channel that was
                // used.
                Log.i("App", "VTBCore ready, channel " + viterbi_app_channel);
            }
        });
    }

    /**
     * Finishes every open activity of the app; the copy lets onActivityDestroyed edit the list.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
