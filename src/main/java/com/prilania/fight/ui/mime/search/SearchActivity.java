/*
 * Screen that searches stored entries by the text in its search field and lists the matches.
 * initView creates the SearchPresenter and the list adapter, and bindEvent hooks the keyboard
 * search action to search. search trims the text and passes it to the presenter's searchList. The
 * presenter calls showList back on the main thread, which hides the loading dialog and replaces
 * the list contents.
 */
package com.prilania.fight.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.fight.R;
import com.prilania.fight.databinding.ActivitySearchBinding;
import com.prilania.fight.entitys.InfoEntity;
import com.prilania.fight.ui.adapter.InfoAdapter;
import com.prilania.fight.utils.VTBStringUtils;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchContract.Presenter> implements SearchContract.View{

    /**
     * Created in initView and filled by showList; bindEvent registers a listener on it, so
     * initView must run first.
     */
    private InfoAdapter adapter;
    /**
     * Holds the last trimmed query, stored before the emptiness check, so rejected blank input
     * also ends up here.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        createPresenter(new SearchPresenter(this,mContext));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Starts with no data; each search result replaces the contents through addAllAndClear.
        adapter = new InfoAdapter(mContext,null,R.layout.item_fight);
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(manager);
        // Adds spacing of 20 between rows.
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
    }

    @Override
    public void bindEvent() {
        binding.tvCancle.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<InfoEntity>() {
            @Override
            public void onItemClick(View itemView, int position, InfoEntity data) {
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //当actionId == IME_ACTION_SEARCH 或者 IME_FLAG_NO_ENTER_ACTION 时触发搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    //处理事件
                    search(true);
                    // The keyboard is closed after every search action, even when search rejects
                    // empty input.
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                // Returning false leaves the action unconsumed, so the view's default editor
                // handling still runs after the search.
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only the cancel text has a handler, and it closes the screen.
        if (view.getId() == R.id.tv_cancle) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void search(boolean isStorage) {
        // Trimming makes a field of only spaces count as empty, so it shows the prompt toast
        // instead of querying.
        key = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)){
            ToastUtils.showShort("请先输入内容");
            return;
        }
        // The presenter shows the loading dialog itself before it queries.
        presenter.searchList(key);
    }

    @Override
    public void showList(List<InfoEntity> listAda) {
        hideLoading();
        // A null list leaves the current results on screen, while a non-null empty list clears
        // them.
        if (listAda != null) {
            adapter.addAllAndClear(listAda);
        }
    }
}
