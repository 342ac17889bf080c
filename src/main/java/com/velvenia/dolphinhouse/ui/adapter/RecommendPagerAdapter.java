/*
 * Supplies ViewPager with one RecommendFragment per category. getCount follows the categories
 * list, and getItem builds a page from the category at that position plus the shared
 * listBeans, pageFrom and pageName. Each fragment created is also kept in fragments until its page
 * is destroyed, and getFragments exposes that list.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.ui.fragment.RecommendFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class RecommendPagerAdapter extends FragmentStatePagerAdapter {

    // Robust hotfix hook: when a patch is loaded, calls are redirected through PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<ClassificationBean.DataBean.CategoryBean> categories;

    public List<HomeLikeInfoBean.DataBean.ListBean> listBeans;

    public final String pageFrom;

    public String pageName;

    /**
     * getItem appends on every call in creation order, not page order, so index i here need not be
     * page i.
     */
    public List<RecommendFragment> fragments = new ArrayList<>();

    /**
     * Returns the live list itself, so callers see later additions.
     */
    public List<RecommendFragment> getFragments() {
        return this.fragments;
    }

    public RecommendPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<ClassificationBean.DataBean.CategoryBean> categories, List<HomeLikeInfoBean.DataBean.ListBean> listBeans, String pageFrom, String pageName) {
        super(fragmentActivity.getSupportFragmentManager());
        this.categories = categories;
        this.listBeans = listBeans;
        this.pageFrom = pageFrom;
        this.pageName = pageName;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4920,
                new Class[]{int.class}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // categories.get(position) relies on position being below getCount; every page
        // receives the same listBeans list.
        RecommendFragment recommendFragment = RecommendFragment.newInstance(categories.get(position), listBeans, pageFrom, pageName);
        fragments.add(recommendFragment);
        return recommendFragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4921, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null categories list gives zero pages.
        if (categories != null) {
            return categories.size();
        }
        return 0;
    }

}
