// Stand-in for the maker's base library (not served): small popup whose choices report to a click listener.
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RewritePopwindow extends PopupWindowBase {

    public RewritePopwindow(Context context, View.OnClickListener listener) {
        mContext = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (String choice : new String[]{"设为壁纸", "保存到相册"}) {
            TextView item = new TextView(context);
            item.setText(choice);
            item.setPadding(40, 30, 40, 30);
            item.setOnClickListener(listener);
            content.addView(item);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }
}
