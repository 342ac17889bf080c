/*
 * Builds the header of a cost-effective listing screen: a banner carousel, two time tabs, a
 * horizontal strip of category tabs, a category list and an optional embedded web page. Only the
 * one-argument constructor inflates the layout and binds the child views. bindData then stores the
 * data and source, creates the adapters, fills the banner and fills the header, in that order.
 * Choosing a time tab rebuilds the tab strip and category list from the matching entry of
 * headData's list through setRecyclerViewData, and user actions are reported through
 * HeadActionListener. Every method first passes its call to Robust's PatchProxy and returns the
 * patch's result whenever the proxy reports one as supported.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CostEffectiveBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveClassificationBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveTabBean;
import com.velvenia.dolphinhouse.ui.activity.CostEffectiveActivity;
import com.velvenia.dolphinhouse.ui.adapter.CostEffectiveClassificationAdapter;
import com.velvenia.dolphinhouse.ui.adapter.CostEffectiveTabLayoutAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CostEffectiveHeadView extends LinearLayout {
    /**
     * Static field handed to every PatchProxy.proxy call in this class; the library uses it to
     * decide whether a patch replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view fields below are filled by CostEffectiveHeadView_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind.
     */
    @BindView(R.id.banner_view)
    public Banner bannerView;
    @BindView(R.id.rv_goods_list)
    public RecyclerView rvGoodsList;
    @BindView(R.id.mwv_today_list)
    public MyWebView mwvTodayList;
    @BindView(R.id.tv_left_bt)
    public TextView tvLeftBt;
    @BindView(R.id.tv_right_bt)
    public TextView tvRightBt;
    @BindView(R.id.ll_button_layout)
    public LinearLayout llButtonLayout;
    @BindView(R.id.rv_head_layout)
    public RecyclerView rvHeadLayout;
    @BindView(R.id.ll_head_top_layout)
    public LinearLayout llHeadTopLayout;
    @BindView(R.id.ll_head_layout)
    public LinearLayout llHeadLayout;
    @BindView(R.id.cll_item_home_banner)
    public CornersLinearLayout cllItemHomeBanner;

    /**
     * Set only by the one-argument constructor; it is used for resources, layout managers,
     * adapters, image loading and opening links.
     */
    public Context context;
    /**
     * Holds the data from the last bindData call; tab clicks and banner clicks read it later, so
     * replacing it changes what those later events show.
     */
    public CostEffectiveBean headData;
    /**
     * Passed on to the classification adapter and to AppUtils.openHref for banner links.
     */
    public String source;
    public HeadActionListener listener;
    /**
     * Null until the first setRecyclerViewData call with categories creates it; later calls pass
     * new tab data into this same instance.
     */
    public CostEffectiveTabLayoutAdapter tabLayoutAdapter;
    /**
     * Replaced both in initAdapters and when the tab adapter is first created; scrollToTab uses
     * whichever instance is current.
     */
    public CenterLayoutManager centerLayoutManager;
    public CostEffectiveClassificationAdapter classificationAdapter;

    public CostEffectiveHeadView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and
        // view is that parent; binding must follow inflation so the ids can be found.
        View view = inflater.inflate(R.layout.cost_effective_head_view, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Neither this constructor nor the three-argument one inflates the layout, binds views or sets
     * context.
     */
    public CostEffectiveHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }

    public CostEffectiveHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //<editor-fold desc="📌 公开方法">

    /**
     * MARK: 公开方法
     **/
    /**
     * 获取头部背景高度
     */
    public int getHeadViewTopHeight(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8490, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // Adds 8 dp, converted to pixels by DensityUtils.dp2px, to the top section's height;
            // before the first layout pass getHeight returns 0, so only the 8 dp part remains.
            return  llHeadTopLayout.getHeight() + DensityUtils.dp2px(context, 8.0F);
        }

    }

    public int getHeadViewHeight(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8491, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // Measured height of the whole header section; 0 until it has been laid out.
            return  llHeadLayout.getHeight();
        }

    }

    /**
     * Wired to both time tabs through debouncing listeners in the binding class; a click on the
     * tab that is already selected does nothing, so the listener hears each change once.
     */
    @OnClick({R.id.tv_left_bt, R.id.tv_right_bt})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8492, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.tv_left_bt:
                    if (!tvLeftBt.isSelected()) {
                        selectLeftTab();
                        if (listener != null) {
                            listener.onLeftTabSelected();
                        }
                    }
                    break;
                case R.id.tv_right_bt:
                    if (!tvRightBt.isSelected()) {
                        selectRightTab();
                        if (listener != null) {
                            listener.onRightTabSelected();
                        }
                    }
                    break;
            }
        }
    }


    /**
     * 设置回调
     */
    public void setListener(HeadActionListener listener){
        // May be null; every callback site checks it before calling.
        this.listener = listener;
    }

    /**
     * 设置选中Tab
     * @param selectTab
     */
    public void setSelectTab(int selectTab) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectTab)}, this, changeQuickRedirect, false, 8500, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Delegates entirely to scrollToTab; if nothing has been bound yet, both of its null
            // checks skip their work.
            scrollToTab(selectTab);
        }
    }

    /**
     * 1,设置头部数据
     * @param source 来源
     */
    public void bindData(CostEffectiveBean headData, String source) {
        if (PatchProxy.proxy(new Object[]{headData, source}, this, changeQuickRedirect, false, 8489, new Class[]{CostEffectiveBean.class, String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // source must be stored before initAdapters, because the classification adapter is
            // built with it.
            this.headData = headData;
            this.source = source;
            // initAdapters has to run before updateHeader, because updateHeader reaches
            // setRecyclerViewData, which writes into classificationAdapter.
            initAdapters();
            setupBanner();
            updateHeader();
        }

    }

    //</editor-fold>

    //<editor-fold desc="📌 内部方法">

    /**
     * MARK: 内部方法
     **/

    /**
     * 选中左Tab
     */
    public void  selectLeftTab(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8493, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // The selected tab gets white text and the other gets color_FF635C; selectRightTab
            // applies the mirror image.
            tvLeftBt.setSelected(true);
            tvRightBt.setSelected(false);
            tvLeftBt.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            tvRightBt.setTextColor(context.getResources().getColor(R.color.color_FF635C));
            // Entry 0 of the list feeds the left tab; if it is missing, the tab still looks
            // selected but the strip and list keep their earlier contents.
            if (headData != null && headData.getList() != null
                    && headData.getList().size()>0
                    && headData.getList().get(0)!=null){
                setRecyclerViewData(headData.getList().get(0));
            }
        }

    }

    /**
     * 选中右Tab
     */
    public void selectRightTab(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8494, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            tvRightBt.setSelected(true);
            tvLeftBt.setSelected(false);
            tvLeftBt.setTextColor(context.getResources().getColor(R.color.color_FF635C));
            tvRightBt.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            // Needs at least two entries; with only one, the right tab changes appearance while
            // the strip and list stay as they were.
            if (headData != null && headData.getList() != null
                    && headData.getList().size()>1
                    && headData.getList().get(1)!=null){
                setRecyclerViewData(headData.getList().get(1));
            }
        }

    }

    /**
     * 更新Banner
     */
    private void setupBanner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8496, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // With no data the banner is left exactly as it was; an empty or missing banner list
            // hides its container instead.
            if (headData == null) {
                return;
            }
            if (headData.getBanner_list() == null || headData.getBanner_list().size() <= 0) {
                cllItemHomeBanner.setVisibility(View.GONE);
                return;
            }
            cllItemHomeBanner.setVisibility(View.VISIBLE);
            // URLs are collected in banner_list order, so the position given to the click listener
            // indexes the same banner entry.
            List<String> urlList = new ArrayList<>();
            for (int i = 0; i < headData.getBanner_list().size(); i++) {
                urlList.add(headData.getBanner_list().get(i).getBanner_logo());
            }
            bannerView.setAdapter(new BannerImageAdapter<String>(urlList) {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Integer(size)}, this, changeQuickRedirect, false, 8504, new Class[]{BannerImageHolder.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // Image URL is CommonUtils.toImageUrl(data) followed by
                        // AppConstants.IMAGE_SUFFIX; the request options built on RequestOptions pass
                        // icon_seize_a_seat to both of their drawable settings.
                        ImageLoader.loadImage(context, CommonUtils.toImageUrl(data) + AppConstants.IMAGE_SUFFIX, new RequestOptions().placeholder(R.drawable.icon_seize_a_seat).error(R.drawable.icon_seize_a_seat).centerCrop(), holder.imageView);
                    }
                }
            }).setOnBannerListener((data, position) -> {
                if (PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 8503, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                } else {
                    // Reads headData at click time rather than the URL list; a banner whose href
                    // is empty does nothing when tapped.
                    if (!TextUtils.isEmpty(headData.getBanner_list().get(position).getHref())) {
                        AppUtils.openHref(context, headData.getBanner_list().get(position).getHref(),source);
                    }
                }

            }).setIndicator(new CircleIndicator(context)).start();
        }

    }

    /**
     * 更新顶部
     */
    private void updateHeader(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8495, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            //更新头部Tab
            if (headData.getList() != null && headData.getList().size() > 0){
                llButtonLayout.setVisibility(View.VISIBLE);
                tvLeftBt.setText(headData.getList().get(0).getTab_time());
                // Only the selected state is set here; text colors change only in selectLeftTab
                // and selectRightTab.
                tvLeftBt.setSelected(true);
                if (headData.getList().size() > 1){
                    tvRightBt.setVisibility(VISIBLE);
                    tvRightBt.setText(headData.getList().get(1).getTab_time());
                    tvRightBt.setSelected(false);
                } else {
                    tvRightBt.setSelected(false);
                    tvRightBt.setVisibility(View.GONE);
                }

                // On first bind the strip and list always start from entry 0, matching the
                // selected left tab.
                if (headData.getList().get(0) != null) {
                    setRecyclerViewData(headData.getList().get(0));
                }
            }
            //今日推荐
            if (headData.getTop_cms() != null && TextUtils.equals(headData.getTop_cms().getOpen(), "1") &&
                    !TextUtils.isEmpty(headData.getTop_cms().getProportion())) {
                mwvTodayList.setVisibility(View.VISIBLE);
                mwvTodayList.loadUrl(headData.getTop_cms().getHref());
                // Returning false leaves each touch event to the web view's own handling.
                mwvTodayList.setOnTouchListener(new View.OnTouchListener() {
                    public ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                // Height is screen width divided by the proportion; for example, a width of 1080
                // and a proportion of "2.5" give 432 px.
                float f = DensityUtils.getScreenWidth(context) / Float.parseFloat(headData.getTop_cms().getProportion());
                mwvTodayList.getLayoutParams().height = (int) f;
            } else {
                mwvTodayList.setVisibility(View.GONE);
            }
        }

    }
    //初始化适配器
    private void initAdapters(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8498, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // On the first bind tabLayoutAdapter is still null, so the strip gets its real adapter
            // later, in setRecyclerViewData.
            centerLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvHeadLayout.setLayoutManager(centerLayoutManager);
            rvHeadLayout.setAdapter(tabLayoutAdapter);

            // Starts with an empty list; setRecyclerViewData supplies the rows through a.
            classificationAdapter = new CostEffectiveClassificationAdapter(new ArrayList<>(), context, source);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvGoodsList.setLayoutManager(linearLayoutManager);
            rvGoodsList.setAdapter(classificationAdapter);
        }

    }

    /**
     * 更新下面分类列表
     * @param listBean
     */
    private void setRecyclerViewData(CostEffectiveBean.ListBean listBean) {
        if (PatchProxy.proxy(new Object[]{listBean}, this, changeQuickRedirect, false, 8499, new Class[]{CostEffectiveBean.ListBean.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Without categories it returns early, leaving the previous tabs and list on screen.
            if (headData.getList() == null || listBean == null || listBean.getCategory_list() == null || listBean.getCategory_list().size() <= 0) {
                return;
            }

            //  新的Tab
            List<CostEffectiveBean.ListBean.CategoryListBean> categoryList = listBean.getCategory_list();
            List<CostEffectiveTabBean> tabData = new ArrayList<>();
            for (int i = 0; i < categoryList.size(); i++) {
                CostEffectiveTabBean tabBean = new CostEffectiveTabBean();
                tabBean.setTitle(categoryList.get(i).getCategory_name());
                // Only the first category tab starts selected, so each time tab opens on its first
                // category.
                if (i == 0) {
                    tabBean.setSelect(true);
                } else {
                    tabBean.setSelect(false);
                }
                tabData.add(tabBean);
            }
            // The first call creates the adapter with a callback that forwards the tapped position
            // to listener.onTabSelected; later calls hand the new tab list to a.
            if (tabLayoutAdapter ==null){
                tabLayoutAdapter = new CostEffectiveTabLayoutAdapter(tabData, context, (position, tabBean) -> {
                    if (PatchProxy.proxy(new Object[]{new Integer(position), tabBean}, this, changeQuickRedirect, false, 8502, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        if (listener != null) {
                            listener.onTabSelected(position);
                        }
                    }
                });
                // This layout manager replaces the one from initAdapters, so scrollToTab scrolls
                // with this instance.
                centerLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                rvHeadLayout.setLayoutManager(centerLayoutManager);
                rvHeadLayout.setAdapter(tabLayoutAdapter);
            }else {
                tabLayoutAdapter.setNewData(tabData);
            }

            //更新分类列表
            classificationAdapter.setNewData(toClassificationBeans(listBean.getCategory_list()));
        }

    }

    /**
     * Copies name, id, image, href and minimum price from each category; viewType alternates by
     * index, so indices 0, 2 and 4 get 0 while 1 and 3 get 1.
     */
    private List<CostEffectiveClassificationBean> toClassificationBeans(List<CostEffectiveBean.ListBean.CategoryListBean> categoryListBeanList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{categoryListBeanList}, this, changeQuickRedirect, false, 8497, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else {
            List<CostEffectiveClassificationBean> newBeans = new ArrayList<>();
            for (int i = 0; i < categoryListBeanList.size(); i++) {
                CostEffectiveClassificationBean newBean = new CostEffectiveClassificationBean();
                newBean.setViewType(i%2==0?0:1);
                newBean.setCategory_name(categoryListBeanList.get(i).getCategory_name());
                newBean.setCategory_id(categoryListBeanList.get(i).getCategory_id());
                newBean.setCategory_img(categoryListBeanList.get(i).getCategory_img());
                newBean.setCategory_href(categoryListBeanList.get(i).getCategory_href());
                newBean.setMin_price(categoryListBeanList.get(i).getMin_price());
                newBeans.add(newBean);
            }
            return newBeans;
        }

    }
    //滚动到指定Tab
    private void scrollToTab(int index){
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 8501, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            if (tabLayoutAdapter != null) {
                // Passes index and the adapter's current data from d to
                // CostEffectiveActivity.selectTabItem and hands the result back to the adapter
                // through a.
                tabLayoutAdapter.setNewData(CostEffectiveActivity.selectTabItem(index, tabLayoutAdapter.getData()));
            }

            if (centerLayoutManager != null && rvHeadLayout != null) {
                // Smooth-scrolls the strip to index with a fresh RecyclerView.State; skipped when
                // the layout manager or strip is not there yet.
                centerLayoutManager.smoothScrollToPosition(rvHeadLayout, new RecyclerView.State(), index);
            }
        }

    }

    //</editor-fold>

    public interface HeadActionListener {
        void onTabSelected(int position);

        void onLeftTabSelected();

        void onRightTabSelected();
    }
}
