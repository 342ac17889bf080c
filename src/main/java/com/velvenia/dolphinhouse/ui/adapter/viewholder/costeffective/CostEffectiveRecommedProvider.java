/*
 * Binds a recommendation block in which a category tab strip drives a ViewPager holding one
 * RecommendFragment per category. On the first bind with categories, bindGoods builds the
 * fragments and the pager adapter and wires tab clicks to pager pages and pager pages back to
 * tabs. It also attaches a sticky listener on each page's ParentRecyclerView, which turns the tab
 * subtitle state on or off through updateTab and setTabChecked. Later binds only call loadData
 * on the selected fragment. The provider keeps the selected index, the tracking title and the
 * fragment lists across binds, so one instance holds one pager's state.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.costeffective;

import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveGoodsListBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.ui.adapter.FragmentPageAdapter;
import com.velvenia.dolphinhouse.ui.fragment.RecommendFragment;
import com.velvenia.dolphinhouse.ui.view.RecommendCategoryTab;
import com.velvenia.dolphinhouse.ui.view.persistentrecyclerview.ChildRecyclerView;
import com.velvenia.dolphinhouse.ui.view.persistentrecyclerview.ParentRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.chaychan.adapter.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CostEffectiveRecommedProvider extends BaseItemProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FragmentActivity activity;
    public String title;
    public FragmentPageAdapter pageAdapter;
    public List<ClassificationBean.DataBean.CategoryBean> categories;
    public TextView titleTv;
    public TextView subTitleTv;
    /**
     * Survives rebinds: the pager is restored to this index, and only this fragment gets
     * loadData on later binds.
     */
    public int selectedIndex = 0;
    /**
     * fragments and childRecyclerViews are filled together, one entry per category, so index i in
     * each matches category i.
     */
    public List<Fragment> fragments = new ArrayList();
    public String sourceName;
    public String sourceId;
    public List<ChildRecyclerView> childRecyclerViews = new ArrayList<>();

    public CostEffectiveRecommedProvider(FragmentActivity activity, String sourceName, String sourceId) {
        this.activity = activity;
        this.sourceName = sourceName;
        this.sourceId = sourceId;
    }

    @Override
    public int layout() {
        // layout() returns the row layout. Its view ids, such as view_pager, cshs_recommend_tab and
        // cons_recomend_root, are the ones bindGoods looks up.
        return R.layout.item_common_recommend;
    }

    @Override
    public int viewType() {
        // Always the constant 1.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object data, int position) {
        // data is cast without a check, so any other type throws ClassCastException before
        // bindGoods runs.
        if (!PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 5376, new Class[]{BaseViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.bindGoods(holder, (CostEffectiveGoodsListBean) data, position);
        }
    }

    public void bindGoods(BaseViewHolder holder, CostEffectiveGoodsListBean item, int postion) {
        if (!PatchProxy.proxy(new Object[]{holder, item, new Integer(postion)}, this, changeQuickRedirect, false, 5374, new Class[]{BaseViewHolder.class, CostEffectiveGoodsListBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Reassigned on every bind, even after the pager exists, while the fragments stay the
            // ones built from the first list.
            this.categories = item.getmCategory();

            try {
                List<HomeLikeInfoBean.DataBean.ListBean> recommendGoods = item.getRecommendGoods();
                // A null category list takes the false branch of holder.setGone for the root id and
                // builds nothing.
                if (this.categories == null) {
                    holder.setGone(R.id.cons_recomend_root, false);
                } else {
                    holder.setGone(R.id.cons_recomend_root, true);
                    // The pager is set up only once, when pageAdapter is still null, so tabs and
                    // fragments never change on rebind.
                    if (this.pageAdapter == null && this.categories != null) {
                        for (int i = 0; i < this.categories.size(); ++i) {
                            RecommendFragment fragment = RecommendFragment.newInstance(this.categories.get(i), recommendGoods, this.sourceName, this.sourceId);
                            this.fragments.add(fragment);
                            // This entry is read right after newInstance and is read again from
                            // the fragment when the page is selected or in the posted runnable.
                            this.childRecyclerViews.add(fragment.getChildRecyclerview());
                        }

                        // Uses the activity's support FragmentManager, so the fragments belong to
                        // the activity and not to this row.
                        this.pageAdapter = new FragmentPageAdapter(this.activity.getSupportFragmentManager(), this.fragments);
                        ((ViewPager) holder.getView(R.id.view_pager)).setAdapter(this.pageAdapter);
                        ((ViewPager) holder.getView(R.id.view_pager)).setOffscreenPageLimit(10);
                        ((RecommendCategoryTab) holder.getView(R.id.cshs_recommend_tab)).setSelectIndex(this.selectedIndex);
                        // Example: sourceName "home" with short name "Lips" at selectedIndex gives
                        // "home_推荐_Lips".
                        this.title = this.sourceName + "_" + "推荐_" + this.categories.get(this.selectedIndex).getShort_name();
                        ((RecommendCategoryTab) holder.getView(R.id.cshs_recommend_tab)).setCategories(this.categories);
                        ((RecommendCategoryTab) holder.getView(R.id.cshs_recommend_tab)).setOnClickItemListener((tabIndex, categoryBean) -> {
                            // Tab clicks only move the pager. The tab's own highlight then follows
                            // through onPageSelected calling selectTab.
                            if (!PatchProxy.proxy(new Object[]{holder, tabIndex, categoryBean}, (Object) null, changeQuickRedirect, true, 5377, new Class[]{BaseViewHolder.class, Integer.TYPE, ClassificationBean.DataBean.CategoryBean.class}, Void.TYPE).isSupported) {
                                ((ViewPager) holder.getView(R.id.view_pager)).setCurrentItem(tabIndex);
                            }
                        });
                        ((ViewPager) holder.getView(R.id.view_pager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void onPageScrollStateChanged(int state) {
                            }

                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            public void onPageSelected(int postion) {
                                if (!PatchProxy.proxy(new Object[]{postion}, this, changeQuickRedirect, false, 5379, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                    // Keeps title and selectedIndex in step with the visible page,
                                    // so a rebind restores this page.
                                    CostEffectiveRecommedProvider.this.title = CostEffectiveRecommedProvider.this.sourceName + "_" + "推荐_" + CostEffectiveRecommedProvider.this.categories.get(postion).getShort_name();
                                    CostEffectiveRecommedProvider.this.selectedIndex = postion;
                                    // Refreshes the stored child view from the fragment, in case
                                    // the earlier read was taken before the fragment made it.
                                    CostEffectiveRecommedProvider.this.childRecyclerViews.set(postion, ((RecommendFragment) CostEffectiveRecommedProvider.this.fragments.get(postion)).getChildRecyclerview());
                                    ((RecommendCategoryTab) holder.getView(R.id.cshs_recommend_tab)).selectTab(postion);
                                    // Page 0 is skipped here. Its sticky listener is attached in
                                    // the posted runnable below.
                                    if (CostEffectiveRecommedProvider.this.childRecyclerViews.size() > 0 && CostEffectiveRecommedProvider.this.childRecyclerViews.get(postion) != null && postion != 0) {
                                        ParentRecyclerView parentRecyclerView = ((ChildRecyclerView) CostEffectiveRecommedProvider.this.childRecyclerViews.get(postion)).getParentRecyclerView();
                                        if (parentRecyclerView != null) {
                                            // Each selected page replaces the listener on its
                                            // parent view. The flag is inverted before it reaches
                                            // updateTab.
                                            parentRecyclerView.setStickyListener(checked -> {
                                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, checked}, this, changeQuickRedirect, false, 5380, new Class[]{BaseViewHolder.class, Boolean.class}, Unit.class);
                                                if (!proxyResult.isSupported) {
                                                    CostEffectiveRecommedProvider.updateTab(CostEffectiveRecommedProvider.this, (RecommendCategoryTab) holder.getView(R.id.cshs_recommend_tab), !checked);
                                                    return null;
                                                } else {
                                                    return (Unit) proxyResult.result;
                                                }
                                            });
                                        }
                                    }

                                }
                            }
                        });
                        ((ViewPager) holder.getView(R.id.view_pager)).post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5381, new Class[0], Void.TYPE).isSupported) {
                                    try {
                                        CostEffectiveRecommedProvider.this.childRecyclerViews.set(0, ((RecommendFragment) CostEffectiveRecommedProvider.this.fragments.get(0)).getChildRecyclerview());
                                        ParentRecyclerView parentRecyclerView = ((ChildRecyclerView) CostEffectiveRecommedProvider.this.childRecyclerViews.get(0)).getParentRecyclerView();
                                        if (parentRecyclerView != null) {
                                            parentRecyclerView.setStickyListener(checked -> {
                                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, checked}, this, changeQuickRedirect, false, 5382, new Class[]{BaseViewHolder.class, Boolean.class}, Unit.class);
                                                if (!proxyResult.isSupported) {
                                                    CostEffectiveRecommedProvider.updateTab(CostEffectiveRecommedProvider.this, (RecommendCategoryTab) holder.getView(R.id.cshs_recommend_tab), !checked);
                                                    return null;
                                                } else {
                                                    return (Unit) proxyResult.result;
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        // A failure here only skips the page-0 sticky listener and
                                        // leaves the pager itself working.
                                        e.printStackTrace();
                                    }

                                }
                            }
                        });
                        ((ViewPager) holder.getView(R.id.view_pager)).setCurrentItem(this.selectedIndex);
                    } else {
                        ((RecommendFragment) this.fragments.get(this.selectedIndex)).loadData();
                    }
                }
            } catch (Exception e) {
                // Any exception, such as an index past the end of categories, is printed and the
                // row stays partly set up.
                e.printStackTrace();
            }

        }
    }

    /**
     * Static bridge that the sticky-listener lambdas call to reach the private setTabChecked on a
     * given provider.
     */
    public static void updateTab(CostEffectiveRecommedProvider recommedProvider, RecommendCategoryTab tab, boolean checked) {
        if (!PatchProxy.proxy(new Object[]{recommedProvider, tab, new Byte(checked ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 5378, new Class[]{CostEffectiveRecommedProvider.class, RecommendCategoryTab.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            recommedProvider.setTabChecked(tab, checked);
        }
    }

    private void setTabChecked(RecommendCategoryTab tab, boolean checked) {
        if (!PatchProxy.proxy(new Object[]{tab, new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5375, new Class[]{RecommendCategoryTab.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // The flag is inverted once more here. Example: sticky reports true, updateTab
            // receives false, and applySubTitleState(true) is called. Sticky false leads to
            // applySubTitleState(false).
            if (checked) {
                tab.applySubTitleState(false);
            } else {
                tab.applySubTitleState(true);
            }

        }
    }
}
