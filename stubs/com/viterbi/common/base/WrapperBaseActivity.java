// Stand-in for the maker's base library (not served): base activity whose layout sits below a title bar with a back control.
package com.viterbi.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.baseUi.SimplePage;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private LinearLayout toolBar;
    private TextView titleView;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        LinearLayout page = SimplePage.create(this, "");
        page.setPadding(0, 0, 0, 0);
        toolBar = (LinearLayout) page.getChildAt(0);
        titleView = (TextView) toolBar.getChildAt(1);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, page, false);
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
