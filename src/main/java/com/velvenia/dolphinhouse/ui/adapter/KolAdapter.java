/*
 * Serves a fixed list of KolFragment pages through FragmentPagerAdapter. It returns the list entry
 * at each index and uses the list size as the page count.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvenia.dolphinhouse.ui.fragment.KolFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：意见领袖的adapter
 */
public class KolAdapter extends FragmentPagerAdapter {
    private List<KolFragment> fragments=new ArrayList<>();

    public KolAdapter(FragmentManager fm, List<KolFragment> fragments) {
        super(fm);
        // The passed list replaces the empty default and is read on every page request.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
