/*
 * Shows a deal page with up to two sessions, each split into category sections of goods. setupPage
 * fires background requests for search categories and recommended goods, builds the head view and
 * list, then loads the deal data. Those two background results are stored in fields, and each one
 * that arrives rebuilds the shown session's list, so the trailing item holds both. Three
 * selection controls are kept in step: the session buttons, the head view tabs, and the horizontal
 * category strip. Session changes rebuild the list, while tab taps and list scrolling move the
 * strip and the list together.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity2;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveGoodsListBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveTabBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.ui.adapter.CostEffectiveAdapter;
import com.velvenia.dolphinhouse.ui.adapter.CostEffectiveGoodsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.CostEffectiveTabLayoutAdapter;
import com.velvenia.dolphinhouse.ui.view.CenterLayoutManager;
import com.velvenia.dolphinhouse.ui.view.CostEffectiveHeadView;
import com.velvenia.dolphinhouse.ui.view.RecommendForYouSmartRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.TitleBar;
import com.velvenia.dolphinhouse.ui.view.TopWithHeadLayoutManager;
import com.velvenia.dolphinhouse.ui.view.persistentrecyclerview.ParentRecyclerView;

import com.velvenia.dolphinhouse.api.ApiService;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.api.GoodsApi;
import com.velvenia.dolphinhouse.api.ResultCallback;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.StatUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @Description 聚划算页面
 */
public class CostEffectiveActivity extends BaseActivity2 {
    @BindView(R.id.tb_title_bar)
    public TitleBar tbTitleBar;
    @BindView(R.id.tv_left_bt)
    public TextView tvLeftBt;
    @BindView(R.id.tv_right_bt)
    public TextView tvRightBt;
    @BindView(R.id.rv_recyclerview)
    public ParentRecyclerView rvRecyclerview;
    @BindView(R.id.rv_head_layout)
    public RecyclerView rvHeadLayout;
    @BindView(R.id.viewbar)
    public View viewbar;
    @BindView(R.id.refresh_layout)
    public RecommendForYouSmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_button_layout)
    public RelativeLayout llButtonLayout;
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    /**
     * Last successful deal response; showTabs and toggleRemind rebuild the list from it. It is
     * null until loadCostEffectiveData succeeds, and showTabs does nothing but set leftSelected
     * until then.
     */
    public CostEffectiveBean costEffectiveBean;
    public CostEffectiveAdapter adapter;
    public CostEffectiveTabLayoutAdapter tabLayoutAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Written only by showTabs: true when session index 0 is shown. toggleRemind reads it to
     * decide which session's list to rebuild.
     */
    public boolean leftSelected = true;
    /**
     * Created together with tabLayoutAdapter on the first showTabs call with data;
     * scrollHeadToPosition checks it for null because scrolling can happen earlier.
     */
    public CenterLayoutManager centerLayoutManager;
    /**
     * Taken from the launching intent and passed on to the adapter, the head view and every goods
     * detail screen opened from here.
     */
    public String source;
    public CostEffectiveHeadView headView;
    /**
     * Set by updateTabOnScroll to whether the first visible position is below the tab count.
     * onScrolled reads it on the next scroll event, before updateTabOnScroll refreshes it.
     */
    public boolean topVisible=true;
    /**
     * Filled asynchronously by loadSearchCategories; stays null if that request fails or has not
     * returned yet.
     */
    public List<ClassificationBean.DataBean.CategoryBean> categories;

    /**
     * Filled asynchronously by loadRecommendGoods and copied into the trailing list item by
     * buildGoodsList.
     */
    public List<HomeLikeInfoBean.DataBean.ListBean> recommendList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_effective;
    }

    @Override
    public void initBundle(Bundle bundle) {

    }

    @Override
    public void setupPage() {
        StatUtils.trackEvent(this,"聚划算详情","进入_运营活动");
        source = getIntent().getStringExtra(AppConstants.SOURCE);
        loadingDialog = new LoadingDialog(this);
        tbTitleBar.setLinevisibility(false);
        tbTitleBar.setBackClickListener(v -> {
            finish();
        });
        applyTransparentStatusBar();
        // headView must exist before initRecyclerView, which passes it to the adapter, and before
        // initData, whose success callback binds data to it.
        initHeadView();
        // Both requests run without waiting. A result that arrives after the deal data rebuilds
        // the shown list; one that arrives before it is read when the deal data builds the list.
        loadSearchCategories();
        loadRecommendGoods();
        initRecyclerView();
        initData();
    }

    /**
     * The three callbacks mirror the other controls. Session taps update the buttons and then
     * rebuild the tabs and list through showTabs. A tab tap moves the strip and the list to the
     * same index, so tab index and list position are used interchangeably.
     */
    private void initHeadView() {
        headView = new CostEffectiveHeadView(this);
        headView.setListener(new CostEffectiveHeadView.HeadActionListener() {
            @Override
            public void onRightTabSelected() {
                StatUtils.trackEvent(CostEffectiveActivity.this,"聚划算场次","点击_运营活动");
                switchTab(false);
                showTabs(1);
            }

            @Override
            public void onLeftTabSelected() {
                StatUtils.trackEvent(CostEffectiveActivity.this,"聚划算场次","点击_运营活动");
                switchTab(true);
                showTabs(0);
            }

            @Override
            public void onTabSelected(int position) {
                StatUtils.trackEvent(CostEffectiveActivity.this,"聚划算锚点","点击_运营活动");
                scrollHeadToPosition(position);
                scrollListToPosition(position);
            }
        });
    }

    /**
     * Subscribes with a DisposableObserver. onNext casts the response to ClassificationBean, keeps
     * its category list and rebuilds the shown list. Errors are ignored, which leaves categories
     * unchanged.
     */
    private void loadSearchCategories() {
        ApiService.getCategories("search")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {

                    @Override
                    public void onNext(Object response) {
                        ClassificationBean.DataBean data=((ClassificationBean) response).getData();
                        categories=data==null?null:data.getCategory();
                        refreshGoodsList();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The query is fixed to page 1, 20 items and an empty category id. A response rebuilds the
     * shown list; a null response leaves recommendList as it was.
     */
    private void loadRecommendGoods() {
        ApiService.getRecommendGoods("/goodsrecommend?vue=true&cur_page=1&page_size=20&category_id=&from=costEffective")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object result) {
                        HomeLikeInfoBean response = (HomeLikeInfoBean) result;
                        if (response != null) {
                            recommendList=response.getData().getList();
                            refreshGoodsList();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void refreshGoodsList() {
        int pos = leftSelected ? 0 : 1;
        if (adapter != null && costEffectiveBean != null && costEffectiveBean.getList() != null && costEffectiveBean.getList().size() > pos) {
            adapter.setNewData(buildGoodsList(costEffectiveBean.getList().get(pos), pos));
        }
    }

    /**
     * Used while the list has not scrolled past the head view's top height. It gives a transparent
     * bar with light text and a white title and back icon. onScrolled calls it on every scroll
     * event.
     */
    @SuppressLint("ResourceAsColor")
    private void applyTransparentStatusBar() {
        ImmersionBar.with(this).statusBarView(viewbar).statusBarColor(R.color.color_00000000).statusBarDarkFont(false).init();
        tbTitleBar.setTitleTextColor(getResources().getColor(R.color.color_FFFFFF));
        tbTitleBar.setBackInce(R.drawable.icon_title_back);
        tbTitleBar.setBackgroundColor(getResources().getColor(R.color.color_00000000));
    }

    /**
     * reset() clears the previous ImmersionBar setup before the white bar with dark status text is
     * applied; the title switches to black text and a black back icon.
     */
    @SuppressLint("ResourceAsColor")
    private void applyLightStatusBar() {
        ImmersionBar.with(this).reset().statusBarView(viewbar).statusBarColor(R.color.color_FFFFFF).statusBarDarkFont(true).init();
        tbTitleBar.setTitleTextColor(getResources().getColor(R.color.color_000000));
        tbTitleBar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        tbTitleBar.setBackInce(R.drawable.icon_back_black);
    }

    /**
     * The adapter starts with an empty list. A goods tap opens GoodsDetailActivity with the source
     * extra. The remind button hands its section index (topPos) and goods index (goodsPos) to
     * toggleRemind.
     */
    private void initRecyclerView() {
        adapter = new CostEffectiveAdapter(new ArrayList<>(), this, source,new CostEffectiveGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick(CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean goodsListBean) {
                StatUtils.trackEvent(CostEffectiveActivity.this,"聚划算列表","点击_商品","");
                GoodsDetailActivity.start(CostEffectiveActivity.this, goodsListBean, new Intent().putExtra(AppConstants.SOURCE, source));
            }

            @Override
            public void onGetGoodsClick(CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean goodsListBean, int topPos, int goodsPos) {
                toggleRemind(goodsListBean,topPos,goodsPos);
            }
        });
        adapter.setPreLoadNumber(12);
        adapter.addHeaderView(headView);
        rvRecyclerview.setHasFixedSize(true);
        TopWithHeadLayoutManager topWithHeadLayoutManager = new TopWithHeadLayoutManager(this, TopWithHeadLayoutManager.VERTICAL, false);
        rvRecyclerview.setLayoutManager(topWithHeadLayoutManager);
        rvRecyclerview.setAdapter(adapter);
        rvRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Past the head view's top height, the top layout follows topVisible from the
                // previous scroll event; updateTabOnScroll below may then change both the flag and
                // the visibility again.
                if (recyclerView.computeVerticalScrollOffset() > headView.getHeadViewTopHeight()) {
                    if (topVisible) {
                        llTopLayout.setVisibility(View.VISIBLE);
                    } else {
                        llTopLayout.setVisibility(View.GONE);
                    }
                    applyLightStatusBar();
                } else {
                    llTopLayout.setVisibility(View.GONE);
                    applyTransparentStatusBar();
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                if(layoutManager!=null) {
                    // The tab count is passed as the upper bound. Syncing is skipped until
                    // showTabs has created the tab adapter.
                    if(tabLayoutAdapter!=null) {
                        updateTabOnScroll(recyclerView,dy,layoutManager.findFirstVisibleItemPosition(),tabLayoutAdapter.getItemCount());
                    }
                }


            }
        });
        refreshLayout.finishLoadMore(false);
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void onDestroy() {
        // The dialog is cancelled before super.onDestroy so it is not left attached to a finishing
        // activity.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }

    private void initData() {
        loadCostEffectiveData();
    }

    /**
     * The loading dialog is dismissed on both success and error. On success, bindTopButtons
     * already calls showTabs(0), which builds session 0's list. The list for session 0 is then
     * built and passed to the adapter a second time.
     */
    private void loadCostEffectiveData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        GoodsApi.getCostEffective(this, new ResultCallback<CostEffectiveBean>() {
            @Override
            public void onSuccess(BaseBean<CostEffectiveBean> response) {
                CostEffectiveBean data = response.getData();
                costEffectiveBean = data;
                headView.bindData(costEffectiveBean,source);
                bindTopButtons(costEffectiveBean);
                if (data.getList() != null && data.getList().size() > 0) {
                    adapter.setNewData(buildGoodsList(costEffectiveBean.getList().get(0),0));
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 底部按钮绑定
     */
    private void bindTopButtons(CostEffectiveBean costEffectiveBean) {
        if (costEffectiveBean.getList() != null && costEffectiveBean.getList().size() > 0) {
            llButtonLayout.setVisibility(View.VISIBLE);
            tvLeftBt.setText(costEffectiveBean.getList().get(0).getTab_time());
            tvLeftBt.setSelected(true);
            if (costEffectiveBean.getList().size() > 1) {
                tvRightBt.setVisibility(View.VISIBLE);
                tvRightBt.setText(costEffectiveBean.getList().get(1).getTab_time());
                tvRightBt.setSelected(false);
            }
        }
        showTabs(0);
    }

    /**
     * A tap on the button that is already selected does nothing. Otherwise both cases run the same
     * sequence: update the buttons, sync the head view, rebuild tabs and list for that session,
     * jump the list to the top, then smooth-scroll the list and the strip back to index 0.
     */
    @OnClick({R.id.tv_left_bt, R.id.tv_right_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left_bt:
                if (!tvLeftBt.isSelected()) {
                    StatUtils.trackEvent(CostEffectiveActivity.this,"聚划算场次","点击_运营活动");
                    switchTab(true);
                    headView.selectLeftTab();
                    showTabs(0);
                    rvRecyclerview.scrollToPosition(0);
                    if (adapter != null) {
                        scrollListToPosition(0);
                    }
                    scrollHeadLayoutTo(0);
                }
                break;
            case R.id.tv_right_bt:
                if (!tvRightBt.isSelected()) {
                    StatUtils.trackEvent(CostEffectiveActivity.this,"聚划算场次","点击_运营活动");
                    switchTab(false);
                    headView.selectRightTab();
                    showTabs(1);
                    rvRecyclerview.scrollToPosition(0);
                    if (adapter != null) {
                        scrollListToPosition(0);
                    }
                    scrollHeadLayoutTo(0);
                }
                break;
        }
    }

    /**
     * The selected button gets white text and the other gets the accent color. The selected flags
     * set here are what onClick checks to ignore repeated taps.
     */
    private void switchTab(boolean isLeft) {
        if (isLeft) {
            tvLeftBt.setSelected(true);
            tvRightBt.setSelected(false);
            tvLeftBt.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvRightBt.setTextColor(getResources().getColor(R.color.color_FF635C));
        } else {
            tvRightBt.setSelected(true);
            tvLeftBt.setSelected(false);
            tvLeftBt.setTextColor(getResources().getColor(R.color.color_FF635C));
            tvRightBt.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        }
    }

    /**
     * leftSelected is updated even when there is no data. Tab titles come from the session's
     * category names, with the first one selected. For example, a session with 3 categories gives
     * tabs [A selected, B, C] and a list of 4 items. The tab adapter and strip layout manager are
     * created once; later calls pass the new titles through setNewData().
     */
    private void showTabs(int selected) {
        leftSelected = selected == 0;
        if (costEffectiveBean != null && costEffectiveBean.getList() != null && costEffectiveBean.getList().size() > selected) {
            List<CostEffectiveBean.ListBean.CategoryListBean> categoryList = costEffectiveBean.getList().get(selected).getCategory_list();
            List<CostEffectiveTabBean> list = new ArrayList<>();
            for (int i = 0; i < categoryList.size(); i++) {
                CostEffectiveTabBean bean = new CostEffectiveTabBean();
                bean.setTitle(categoryList.get(i).getCategory_name());
                if (i == 0) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
                list.add(bean);
            }
            if (tabLayoutAdapter == null) {
                tabLayoutAdapter = new CostEffectiveTabLayoutAdapter(list, this, (position, list1) -> {
                    StatUtils.trackEvent(CostEffectiveActivity.this,"聚划算锚点","点击_运营活动");
                    headView.setSelectTab(position);
                    scrollListToPosition(position);
                });
                centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                rvHeadLayout.setLayoutManager(centerLayoutManager);
                rvHeadLayout.setAdapter(tabLayoutAdapter);
            } else {
                tabLayoutAdapter.setNewData(list);
            }
            adapter.setNewData(buildGoodsList(costEffectiveBean.getList().get(selected),selected));

        }
    }

    /**
     * 列表构造
     */
    private List<CostEffectiveGoodsListBean> buildGoodsList(CostEffectiveBean.ListBean listBean,int tabPos) {
        List<CostEffectiveGoodsListBean> list = new ArrayList<>();
        if (listBean != null && listBean.getCategory_list() != null&&listBean.getCategory_list().size()>0) {
            List<CostEffectiveBean.ListBean.CategoryListBean> categoryList = listBean.getCategory_list();
            for (int i = 0; i < categoryList.size(); i++) {

                CostEffectiveGoodsListBean categoryListBean = new CostEffectiveGoodsListBean();
                CostEffectiveBean.ListBean.CategoryListBean category = categoryList.get(i);
                categoryListBean.setPosition(i);
                categoryListBean.setMinPrice(category.getMin_price());
                categoryListBean.setCategory_href(category.getCategory_href());
                categoryListBean.setCategory_id(category.getCategory_id());
                categoryListBean.setTitle(category.getCategory_name());
                // A category without goods leaves hList and vList unset on its section.
                if (category.getGoods_list() != null&&category.getGoods_list().size()>0) {
                    List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> goods_list = category.getGoods_list();
                    List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> hList = new ArrayList<>();
                    List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> vList = new ArrayList<>();
                    // 前三个商品横向展示，其余纵向展示
                    for (int j=0;j<goods_list.size();j++) {
                        // For example, 5 goods give hList [g0,g1,g2] and vList [g3,g4]; 2 goods
                        // give hList [g0,g1] and an empty vList.
                        if (j< 3) {
                            hList.add(goods_list.get(j));
                        }else {
                            vList.add(goods_list.get(j));
                        }

                    }
                    categoryListBean.sethList(hList);
                    categoryListBean.setvList(vList);

                }
                // Only session 0's sections are marked left. Every section copies its session's
                // start and end time.
                if(tabPos==0){
                    categoryListBean.setLeft(true);
                }else{
                    categoryListBean.setLeft(false);
                }
                categoryListBean.setViewType(0);
                categoryListBean.setStartTime(listBean.getStart_time());
                categoryListBean.setEndTime(listBean.getEnd_time());
                list.add(categoryListBean);
            }
        }
        CostEffectiveGoodsListBean bean = new CostEffectiveGoodsListBean();
        bean.setViewType(1);
        bean.setmCategory(categories);
        bean.setRecommendGoods(recommendList);
        list.add(bean);
        return list;
    }

    /**
     * Sends the goods' current notice status along with the fixed values "2" and "1". Nothing
     * changes on a non-zero errno or an error.
     */
    private void toggleRemind(CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean goodsBean, int topPos, int goodsPos) {
        GoodsApi.setGoodsNotice(this, goodsBean.getAct_id(), goodsBean.getGoods_id(), goodsBean.getNotice_status(), "2", "1", new ResultCallback<Object>() {
            @Override
            public void onSuccess(BaseBean<Object> response) {
                if (response.getErrno()==0) {
                    List<CostEffectiveGoodsListBean> costEffectiveGoodsListBeans;
                    // The list is rebuilt from costEffectiveBean for whichever session
                    // leftSelected says is shown, not taken from the adapter.
                    if (leftSelected) {
                        costEffectiveGoodsListBeans = buildGoodsList(costEffectiveBean.getList().get(0),0);
                    }else {
                        costEffectiveGoodsListBeans = buildGoodsList(costEffectiveBean.getList().get(1),1);
                    }
                    // Flips the status: "1" becomes "2", and any other value becomes "1".
                    goodsBean.setNotice_status(TextUtils.equals("1", goodsBean.getNotice_status()) ? "2" : "1");
                    // goodsPos indexes vList of section topPos, so the updated bean replaces the
                    // entry there before the rebuilt list goes to the adapter.
                    costEffectiveGoodsListBeans.get(topPos).getvList().set(goodsPos, goodsBean);
                    adapter.setNewData(costEffectiveGoodsListBeans);
                    // The check runs after the flip: a status of "1" now means the reminder was
                    // just cancelled, otherwise it was just set.
                    if (TextUtils.equals("1", goodsBean.getNotice_status())) {
                        ToastUtils.showToast("您已取消提醒");
                    }else {
                        ToastUtils.showToast("已成功设置提醒");
                    }
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {

            }
        });


    }

    /**
     * The head offset of 88 is set before every smooth scroll. The same 88, converted from dp, is
     * the threshold used in updateTabOnScroll. A fresh RecyclerView.State is passed each time.
     */
    private void scrollListToPosition(int position) {
        TopWithHeadLayoutManager layoutManager = (TopWithHeadLayoutManager) rvRecyclerview.getLayoutManager();
        layoutManager.setHeadOffset(88);
        layoutManager.smoothScrollToPosition(rvRecyclerview, new RecyclerView.State(), position);
    }

    /**
     * Only used to bring the strip back to index 0 after a session switch.
     */
    private void scrollHeadLayoutTo(int position) {
        CenterLayoutManager layoutManager = (CenterLayoutManager)rvHeadLayout.getLayoutManager();
        layoutManager.smoothScrollToPosition(rvHeadLayout, new RecyclerView.State(), position);
    }

    // 根据列表滚动位置同步选中的分类标签
    private void updateTabOnScroll(@NonNull RecyclerView recyclerView, int dy, int firstPos, int top) {
        if (firstPos < top) {
            topVisible = true;
        } else {
            topVisible = false;
        }
        if (firstPos<top+1) {
            View childAt = recyclerView.getLayoutManager().findViewByPosition(firstPos);
            int height = childAt.getHeight();
            float absY = Math.abs(childAt.getY());

            // At firstPos equal to the tab count, this branch also sets the top layout's
            // visibility, on top of what onScrolled already set.
            if (firstPos == top) {
                if (dy< 0) {
                    // 向上滚动时显示顶部按钮栏
                    if (absY< height - DensityUtils.dp2px(this, 88.0F)) {
                        llTopLayout.setVisibility(View.VISIBLE);
                        scrollHeadToPosition(firstPos - 1);
                        if(headView!=null){
                            headView.setSelectTab(firstPos - 1);
                        }
                    }
                }else {
                    if (height - DensityUtils.dp2px(this, 88.0F) <= absY) {
                        llTopLayout.setVisibility(View.GONE);
                        scrollHeadToPosition(firstPos);
                        if(headView!=null){
                            headView.setSelectTab(firstPos);
                        }
                    }else {
                        llTopLayout.setVisibility(View.VISIBLE);
                    }
                }
            }else if (firstPos ==0) {
                if (dy> 0) {
                    if (height - DensityUtils.dp2px(this, 88.0F) <= absY) {
                        scrollHeadToPosition(firstPos);
                        if(headView!=null){
                            headView.setSelectTab(firstPos);
                        }
                    }
                }
            }else if(firstPos==1){
                if (dy< 0) {
                    if (absY< height - DensityUtils.dp2px(this, 88.0F)) {
                        scrollHeadToPosition(firstPos - 1);
                        if(headView!=null){
                            headView.setSelectTab(firstPos - 1);
                        }
                    }
                }else {
                    if (height - DensityUtils.dp2px(this, 88.0F) <= absY) {
                        scrollHeadToPosition(firstPos);
                        if(headView!=null){
                            headView.setSelectTab(firstPos);
                        }
                    }else {
                        scrollHeadToPosition(firstPos - 1);
                        if(headView!=null){
                            headView.setSelectTab(firstPos-1);
                        }
                    }
                }
            }else {
                if (dy< 0) {
                    if (absY< height - DensityUtils.dp2px(this, 88.0F)) {
                        scrollHeadToPosition(firstPos - 1);
                        if(headView!=null){
                            headView.setSelectTab(firstPos - 1);
                        }
                    }
                }else {
                    if (height - DensityUtils.dp2px(this, 88.0F) <= absY) {
                        scrollHeadToPosition(firstPos);
                        if(headView!=null){
                            headView.setSelectTab(firstPos);
                        }
                    }
                }
            }
        }

    }

    /**
     * Marks the tab as selected in the list returned by getData(), passes that list back through setNewData(),
     * then centers the strip on it. Both guards are needed because scroll and tap events can
     * arrive before showTabs has created the adapter and layout manager.
     */
    private void scrollHeadToPosition(int position) {
        if (tabLayoutAdapter != null) {
            tabLayoutAdapter.setNewData(selectTabItem(position,tabLayoutAdapter.getData()));
        }
        if (centerLayoutManager!= null) {
            if (rvHeadLayout!= null) {
                centerLayoutManager.smoothScrollToPosition(rvHeadLayout, new RecyclerView.State(), position);

            }
        }
    }
    /**
     * Changes the given list in place and returns that same list. Exactly one tab is flagged when
     * position is in range, and none when it is outside, for example −1 or the list size.
     */
    public static List<CostEffectiveTabBean> selectTabItem(int position,List<CostEffectiveTabBean> list) {
        for (int i = 0; i < list.size(); i++) {

            if (i==position) {
                list.get(i).setSelect(true);
            }else {
                list.get(i).setSelect(false);
            }
        }
        return list;
    }
}
