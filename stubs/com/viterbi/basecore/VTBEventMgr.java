// Stand-in for the maker's ad and statistics core (not served): shows no ads, only logs each event and finishes it at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final String TAG = "VTBEventMgr";
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        Log.i(TAG, "statEventSplash");
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        Log.i(TAG, "statEventCommon");
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
        Log.i(TAG, "statEventBanner");
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
        Log.i(TAG, "statEventExpress");
    }

    public void statEventFirst(Activity activity) {
        Log.i(TAG, "statEventFirst");
    }

    public void statEventActivity(Activity activity) {
        Log.i(TAG, "statEventActivity activity=" + activity.getClass().getSimpleName());
    }

    public void statEventTab(Activity activity, String tab) {
        Log.i(TAG, "statEventTab tab=" + tab);
    }

    public void statEventPersonalType(Activity activity, boolean personalType) {
        Log.i(TAG, "statEventPersonalType personalType=" + personalType);
    }
}
