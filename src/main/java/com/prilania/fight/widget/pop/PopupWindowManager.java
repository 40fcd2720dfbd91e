/*
 * Popup window base subclass whose only addition is storing the given activity in the inherited
 * mContext field.
 */
package com.prilania.fight.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Activity context) {
        mContext = context;
    }

}
