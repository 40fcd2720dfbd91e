// Stand-in for the maker's base library (not served): page frame (back control and title) of the built-in screens and WrapperBaseActivity.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimplePage {

    public static LinearLayout create(final Activity activity, String title) {
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(pad, 0, pad, pad);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(activity);
        back.setText("返回");
        back.setPadding(0, pad, pad, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(18);
        bar.addView(back);
        bar.addView(titleView);
        page.addView(bar);
        return page;
    }
}
