/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with tab titles
 * drawn from a separate list of HomeTabListBean. The fragment list is supplied at construction and
 * alone decides the page count. The titles arrive later through setPageTitles, which must be
 * called, with an entry for every page, before the pager asks for a title.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvenia.dolphinhouse.entity.HomeTabBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held by reference rather than copied; page i is fragments.get(i).
     */
    public List<Fragment> fragments;
    /**
     * Must hold at least as many entries as fragments, because getPageTitle indexes it with page
     * positions.
     */
    public List<HomeTabBean.HomeTabListBean> pageTitles;

    public HomeViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    /**
     * Only stores the list; no notifyDataSetChanged is issued here.
     */
    public void setPageTitles(List<HomeTabBean.HomeTabListBean> pageTitles) {
        this.pageTitles = pageTitles;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4455, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The page count follows fragments alone; pageTitles is not consulted.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4454, new Class[]{Integer.TYPE}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // FragmentPagerAdapter calls this only when it has no fragment already attached for the
        // position, and then keeps the returned instance.
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4456, new Class[]{Integer.TYPE}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        // Page i takes its tab text from pageTitles.get(i).getTitle(), so setPageTitles must have
        // supplied an entry for every page index before tabs are built.
        return pageTitles.get(position).getTitle();
    }
}
