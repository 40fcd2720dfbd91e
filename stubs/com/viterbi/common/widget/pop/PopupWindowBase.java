// Stand-in for the maker's base library (not served): base of the app's popup windows.
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.widget.PopupWindow;

public class PopupWindowBase extends PopupWindow {
    protected Context mContext;
}
