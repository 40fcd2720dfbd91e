/*
 * Two static helpers: one reads an asset file into a UTF-8 string, and the other hides the soft
 * keyboard of an activity.
 */
package com.prilania.fight.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VTBStringUtils {

    /**
     * Returns the UTF-8 text of the asset file fileName.
     */
    public static String getJson(Context context, String fileName) throws IOException {
        // try-with-resources closes the asset stream on both return and exception; IOException,
        // including a missing file, goes to the caller.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // Reads in 8 KB chunks until read returns -1, so the file size doesn't need to be
            // known in advance.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // Decodes once, after all bytes are collected, so a multi-byte character split across
            // two reads still decodes whole.
            return out.toString("UTF-8");
        }
    }

    /**
     * Hides the soft keyboard of the activity that context is.
     */
    public static void closeSoftKeyboard(Context context) {
        // Throws ClassCastException if context is not an Activity, for example if it is the
        // Application.
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
