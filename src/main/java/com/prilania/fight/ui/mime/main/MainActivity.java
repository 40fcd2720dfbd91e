/*
 * Hosts four tab fragments in a ViewPager2 and keeps a row of four radio buttons in sync with the
 * current page in both directions. Swiping fires onPageSelected, which checks the matching button.
 * Checking a button fires onCheckedChangeListener, which moves the pager. The fragment list and
 * the radio button list are filled in the same order, so an index in one names the same tab in the
 * other.
 */
package com.prilania.fight.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.prilania.fight.R;
import com.prilania.fight.databinding.ActivityMainBinding;
import com.prilania.fight.ui.adapter.MainPager2Adapter;
import com.prilania.fight.ui.mime.main.fra.MyMainFragment;
import com.prilania.fight.ui.mime.main.fra.OneMainFragment;
import com.prilania.fight.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.fight.ui.mime.main.fra.TwoMainFragment;
import com.prilania.fight.ui.mime.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    /**
     * Index i must match page i of mFragmentList; onPageSelected looks buttons up by page
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // Setting the limit to the page count (4) keeps every tab's page alive instead of
        // recreating distant ones.
        binding.mainPage.setOffscreenPageLimit(mFragmentList.size());
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is detached while checking the button so this programmatic check
                // does not call setCurrentItem back. It is then reattached so user taps work
                // again.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // Reports a first-entry event for the main screen once the tabs are set up.
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {
    }
    @Override
    public void onClickCallback(View view) {
    }

    /**
     * The View argument is unused; this just opens SearchActivity through skipAct.
     */
    public void skipSearch(View view) {
        skipAct(SearchActivity.class);
    }

    @Override
    public void networkstateChange(boolean connected) {
    }

    /**
     * Built as a field initialiser, so it already exists when initView attaches it to the buttons.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only the button becoming checked moves the pager; events with isChecked false are
            // ignored. The page indices 0–3 follow the same order as mFragmentList.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
