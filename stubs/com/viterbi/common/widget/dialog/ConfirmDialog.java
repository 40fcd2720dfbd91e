// Stand-in for the maker's base library (not served): holder of the confirm/cancel listener of confirmation dialogs.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
