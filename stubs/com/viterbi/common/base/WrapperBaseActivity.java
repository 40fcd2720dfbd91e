// Stand-in for the maker's base library (not served): base activity whose layout sits below a title bar with a back control.
package com.viterbi.common.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private LinearLayout toolBar;
    private TextView titleView;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = new TextView(this);
        titleView.setTextSize(18);
        toolBar.addView(back);
        toolBar.addView(titleView);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, page, false);
        page.addView(toolBar);
        page.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        titleView.setText(title);
    }

    protected View getToolBar() {
        return toolBar;
    }
}
