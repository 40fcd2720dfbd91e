// Stand-in for the maker's base library (not served): short toasts without a Context argument.
package com.viterbi.common.utils;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(ActivityThread.currentApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
