/*
 * FragmentStateAdapter that gives ViewPager2 one page per list entry, in list order.
 */
package com.prilania.fight.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Hands the main screen's tab fragments to its ViewPager2, one page per list entry.
 */
public class MainPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> list;

    public MainPager2Adapter(Context context, List<Fragment> list) {
        // The context must be a FragmentActivity or this cast throws ClassCastException.
        super((FragmentActivity) context);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment object already in the list for that position instead of creating a
        // new one.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
