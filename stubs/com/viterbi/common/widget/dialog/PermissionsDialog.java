// Stand-in for the maker's base library (not served): privacy consent dialog with links to the policy and agreement pages.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Activity activity, final Callback callback) {
        super(activity);
        setTitle("用户协议与隐私政策");
        setMessage("感谢您的信任！在使用前，请您仔细阅读以下条款。点击“同意”即表示您已阅读并同意全部内容。");
        LinearLayout links = new LinearLayout(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        links.setPadding(pad, 0, pad, 0);
        links.addView(link(activity, "《隐私政策》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        }));
        links.addView(link(activity, "《用户协议》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        }));
        setView(links);
        setButton(BUTTON_POSITIVE, "同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onYes();
            }
        });
        setButton(BUTTON_NEGATIVE, "不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onNo();
            }
        });
        setCancelable(false);
    }

    private static TextView link(Activity activity, String text, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.BLUE);
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setPadding(0, 20, 20, 20);
        view.setOnClickListener(listener);
        return view;
    }
}
