/*
 * Serves a list of fragments to a pager by index: getCount is the list size, and getItem returns
 * the stored instance for a position rather than creating a new one.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {

    /**
     * The constructor replaces this empty list with the caller's own list, not a copy. A null list
     * makes getCount throw.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
