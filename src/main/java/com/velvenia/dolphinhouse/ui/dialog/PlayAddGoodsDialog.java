/*
 * Shows a dialog anchored to the bottom of the screen in which the user pages through searched
 * goods, picks up to 150 of them into a horizontal selection strip, and hands that selection to a
 * listener on confirm. The constructor sets the category flags, then initAll binds the views,
 * sizes the window, wires paging and the three lists, and loads the first page. loadGoods picks
 * one of two search endpoints from the selected category and the keyword, then appends to or
 * replaces goodsList, which recommendGoodsAdapter displays. selectedGoods starts as a copy of the
 * goods passed in, changes through the add and delete callbacks, and is passed by reference to
 * onGoodsConfirmed.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.LivePrepareBean;
import com.velvenia.dolphinhouse.entity.SearchGoodsBean;
import com.velvenia.dolphinhouse.ui.adapter.AddGoodsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.SearchRecommendGoodsAdapter;
import com.velvenia.dolphinhouse.ui.adapter.SelectGoodsSearchListAdapter;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播关联商品
 */
public class PlayAddGoodsDialog extends Dialog {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;
    @BindView(R.id.tv_none_goods)
    TextView tvNoneGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_add_goods)
    RecyclerView rvAddGoods;
    @BindView(R.id.rv_search_list)
    RecyclerView rv_search_list;

    private OnGoodsDataListener goodsDataListener;
    private Context context;
    private SearchRecommendGoodsAdapter recommendGoodsAdapter;
    private AddGoodsAdapter addGoodsAdapter;
    /**
     * Each map has the keys goods_id, china_vip_price, goods_img, goods_name, goods_type and
     * goods_type_coupon; addGoodsAdapter shows this same list instance.
     */
    private List<Map<String, String>> selectedGoods; // 选中商品
    private List<Map<String, String>> initialGoods; // 已存在商品
    /**
     * All loaded pages accumulate here; recommendGoodsAdapter gets this instance, so the positions
     * its click callback reports index straight into it.
     */
    private List<SearchGoodsBean.DataBean.GoodsListBean> goodsList = new ArrayList<>(); // 分页列表
    private List<LivePrepareBean.DataBean.SeachBean> searchBeanList = new ArrayList<>();//搜索菜单
    /**
     * The default keyword is both the wd query value and a marker: loadGoods compares against it
     * to decide whether a custom search is active.
     */
    private String searchKeyword = "化妆品";//搜索关键字
    /**
     * A 1-based page index that is incremented before a load-more, reset by refreshes, and rolled
     * back when a page comes back empty or fails.
     */
    private int pageNumber = 1;
    private SelectGoodsSearchListAdapter searchListAdapter;


    /**
     * The flags are set on the caller's own list, and this happens before initAll so that the
     * category adapter built in initSearchList sees the first entry selected.
     */
    public PlayAddGoodsDialog(Context mContext, List<Map<String, String>> list, List<LivePrepareBean.DataBean.SeachBean> searchBeanList) {
        super(mContext, R.style.MyFilletDialog);
        this.context = mContext;
        this.initialGoods = list;
        if (searchBeanList != null && searchBeanList.size() > 0) {
            clearSelectTypes(searchBeanList);
            searchBeanList.get(0).setSelectType(true);//选中第一个点击
        }
        // A null argument becomes an empty list, so later loops over searchBeanList never need a
        // null check.
        this.searchBeanList = searchBeanList != null ? searchBeanList : new ArrayList<>();
        initAll();
    }

    private void clearSelectTypes(List<LivePrepareBean.DataBean.SeachBean> searchBeanList) {
        for (int i = 0; i < searchBeanList.size(); i++) {
            searchBeanList.get(i).setSelectType(false);
        }
    }

    /**
     * The order matters: initContentView must run first because binding fills every view field the
     * later steps use, and initRecommendGoods creates selectedGoods before initAddGoods hands it
     * to AddGoodsAdapter. The first loadGoods(false) fetches page 1 because pageNumber starts at
     * 1.
     */
    private void initAll() {
        initContentView();
        initWindow();
        initRefresh();
        initRecommendGoods();
        initSearchList();
        initAddGoods();
        loadGoods(false);
        updateEmptyView();
    }

    private void initContentView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_play_add_goods, null);
        this.setContentView(rootView);
        // Fills the @BindView fields from rootView and attaches the @OnClick handler.
        ButterKnife.bind(this, rootView);
    }

    private void initWindow() {
        //获取dialog的window对象
        Window window = getWindow();
        //获取layout参数对象
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The dialog takes eleven twelfths of the screen height, so a 1920 px screen gives 1760
        // px.
        layoutParams.height = DensityUtils.getScreenHeight(context) * 11 / 12;
        window.setAttributes(layoutParams);
        //设置dialog在屏幕中的位置
        window.setGravity(Gravity.BOTTOM);
    }

    private void initRefresh() {
        // This is a static call on SmartRefreshLayout, so it sets the footer creator on the class
        // rather than on this refresh instance alone.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            layout.setFooterHeight(40);
            layout.setFooterMaxDragRate(3);
            layout.setEnableLoadMoreWhenContentNotFull(true);
            ((ClassicsFooter) footer.setSpinnerStyle(SpinnerStyle.Translate)).setDrawableSize(10);
            return footer;
        });
        // 上拉加载
        refresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            pageNumber++;
            loadGoods(false);
        });
    }

    private void initRecommendGoods() {
        selectedGoods = new ArrayList<>();
        if (initialGoods != null) {
            selectedGoods.addAll(initialGoods);
        }
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(context));
        recommendGoodsAdapter = new SearchRecommendGoodsAdapter(context, goodsList);
        rvRecommendGoods.setAdapter(recommendGoodsAdapter);
        // This runs when a searched item is tapped. It refuses the item once 150 goods are
        // selected, and refuses any item whose goods_id is already present, before copying the
        // item's fields into a new map.
        recommendGoodsAdapter.setOnSelectGoodsClickListenerr(goodsPos -> {
            if (goodsList != null && goodsList.size() > 0) {
                // With 150 entries already selected, including the initial ones, the tap only
                // shows a toast and nothing is added.
                if (selectedGoods.size() >= 150) {
                    ToastUtils.showShortToast("只能添加150件商品，请删除后重新选择");
                } else {
                    if (selectedGoods.size() > 0) {
                        // The duplicate check compares goods_id strings across the whole
                        // selection; TextUtils.equals treats two nulls as equal.
                        for (int i = 0; i < selectedGoods.size(); i++) {
                            if (TextUtils.equals(selectedGoods.get(i).get("goods_id"), goodsList.get(goodsPos).getGoods_id())) {
                                ToastUtils.showShortToast("请勿重复添加商品");
                                return;
                            }
                        }
                    }
                    Map<String, String> resultMap = new HashMap<>();
                    resultMap.put("goods_id", goodsList.get(goodsPos).getGoods_id());
                    resultMap.put("china_vip_price", goodsList.get(goodsPos).getChina_vip_price());
                    resultMap.put("goods_img", goodsList.get(goodsPos).getLogo_url());
                    resultMap.put("goods_name", goodsList.get(goodsPos).getName());
                    resultMap.put("goods_type", String.valueOf(goodsList.get(goodsPos).getCommunity_type()));
                    resultMap.put("goods_type_coupon", goodsList.get(goodsPos).getCoupon_name());
                    selectedGoods.add(resultMap);
                    // The same list instance is passed back to the adapter so that it redraws with
                    // the new item at the end.
                    addGoodsAdapter.setGoodsList(selectedGoods);
                    updateEmptyView();
                }
            }
        });
    }

    /**
     * 更多分类列表
     */
    private void initSearchList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_search_list.setLayoutManager(manager);
        searchListAdapter = new SelectGoodsSearchListAdapter(context, searchBeanList);
        rv_search_list.setAdapter(searchListAdapter);
        searchListAdapter.setOnSearchListListener(new SelectGoodsSearchListAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(int pos) {
                // Keeps a single selection: only the tapped position is flagged.
                for (int i = 0; i < searchBeanList.size(); i++) {
                    if (pos == i) {
                        searchBeanList.get(i).setSelectType(true);
                    } else {
                        searchBeanList.get(i).setSelectType(false);
                    }
                }
                searchListAdapter.notifyDataSetChanged();

                // Position 0 acts as the default category. It restores the default keyword and
                // leaves the search box text alone, while any other category writes its name into
                // the box and uses that name as the keyword. Both branches reload from page 1.
                if (pos > 0) {
                    etSearch.setText(searchBeanList.get(pos).getName());
                    searchKeyword = etSearch.getText().toString().trim();
                    loadGoods(true);
                } else {
                    searchKeyword = "化妆品";//重置搜索关键词
                    loadGoods(true);
                }
            }
        });
    }

    /**
     * 是否选中更多下面的类别
     */
    private boolean hasSearchGoodsSelected() {
        // Returns true only when the selected category's search key is "search_goods_id", which is
        // what routes loadGoods to the live search endpoint.
        for (int i = 0; i < searchBeanList.size(); i++) {
            if (searchBeanList.get(i).isSelectType() && TextUtils.equals("search_goods_id", searchBeanList.get(i).getSearch_key())) {
                return true;
            }
        }
        return false;
    }

    private void initAddGoods() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddGoods.setLayoutManager(manager);
        addGoodsAdapter = new AddGoodsAdapter(context, selectedGoods);
        rvAddGoods.setAdapter(addGoodsAdapter);
        // After removing the item, the adapter is notified of the removal and of a change from
        // that position on, so later items rebind with their shifted positions.
        addGoodsAdapter.setOnDeleteAddGoodsListener(addGoodsPos -> {
            selectedGoods.remove(addGoodsPos);
            addGoodsAdapter.notifyItemRemoved(addGoodsPos);
            addGoodsAdapter.notifyItemRangeChanged(addGoodsPos, selectedGoods.size());
            updateEmptyView();
        });
    }

    /**
     * 无选中商品，隐藏recycleview
     */
    private void updateEmptyView() {
        // Shows the selection strip only when something is selected; otherwise it shows the
        // empty-state text.
        if (selectedGoods != null && selectedGoods.size() > 0) {
            rvAddGoods.setVisibility(View.VISIBLE);
            tvNoneGoods.setVisibility(View.GONE);
        } else {
            rvAddGoods.setVisibility(View.GONE);
            tvNoneGoods.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载商品列表
     */
    private void loadGoods(boolean isRefresh) {
        // A refresh restarts paging; a load-more keeps the page that the caller already
        // incremented.
        if (isRefresh) {
            pageNumber = 1;
        }
        //根据选中类别和搜索关键词选择接口
        String url;
        // For example, a "search_goods_id" category selected with keyword "lipstick" uses the live
        // search path, but the same category with the default keyword falls back to the general
        // list path.
        if (hasSearchGoodsSelected() && !TextUtils.isEmpty(searchKeyword) && !TextUtils.equals(searchKeyword, "化妆品")) {
            url = "/live/live/searchgoods?vue=true&app=true&mall=korea&wd=";
        } else {
            url = "/searchgoodslist?vue=true&app=true&mall=korea&wd=";
        }

        // The query carries the current keyword and page number, with sort=7 and a fixed page size
        // of 20.
        RemoteApi.getSearchGoods(url + searchKeyword + "&sort=7&cur_page=" + pageNumber +
                "&page_size=20")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleResult((SearchGoodsBean) value);
                    }

                    public void handleResult(SearchGoodsBean value) {
                        // getData() is used without a null check, so a response without data would
                        // throw here.
                        List<SearchGoodsBean.DataBean.GoodsListBean> goods_list = value.getData().getGoods_list();
                        if (goods_list != null && goods_list.size() > 0) {
                            if (isRefresh) {
                                goodsList.clear();
                            }
                            goodsList.addAll(goods_list);
                            recommendGoodsAdapter.updateGoods(goodsList);
                        } else {
                            // An empty page undoes the increment, so the next pull-up asks for the
                            // same page again: page 3 empty sets pageNumber back to 2, and the
                            // next pull requests 3.
                            pageNumber--;
                            if (isRefresh) {
                                goodsList.clear();
                                recommendGoodsAdapter.updateGoods(goodsList);
                                ToastUtils.showShortToast("没有搜到该类商品");
                            } else {
                                ToastUtils.showShortToast("没有搜到更多该类商品");
                            }
                        }
                        // A hasMore value of 1 means more pages exist; any other value takes the
                        // other branch on refresh.
                        if (value.getData().getHasMore() != 1) {
                            refresh.setEnableLoadMore(false);
                        } else {
                            refresh.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the failure and rolls pageNumber back so that a retry requests the
                        // failed page again.
                        com.orhanobut.logger.Logger.d("搜索列表失败 == " + e.getMessage());
                        refresh.setEnableAutoLoadMore(true);
                        pageNumber--;
                        refresh.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        refresh.finishLoadMore(true);
                    }
                });
    }

    @OnClick({R.id.iv_delect_edit_text
            , R.id.tv_search
            , R.id.iv_confirm_selection
            , R.id.iv_dialog_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delect_edit_text:
                // Clearing the box leaves searchKeyword unchanged and triggers no reload.
                etSearch.setText("");
                break;
            case R.id.tv_search:
                // The keyword is stored only after the emptiness check, so an empty entry keeps
                // the last searched keyword for load more.
                String keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShortToast("请输入要搜索的商品名称");
                    return;
                }
                searchKeyword = keyword;
                loadGoods(true);
                break;
            case R.id.iv_dialog_dismiss:
                dismiss();
                break;
            // The listener receives the live selectedGoods list, not a copy. The dialog is
            // dismissed whether or not a listener is set.
            case R.id.iv_confirm_selection:
                if (goodsDataListener != null) {
                    goodsDataListener.onGoodsConfirmed(selectedGoods);
                }
                dismiss();
                break;
        }
    }

    public void setOnGoodsDataListener(OnGoodsDataListener onGoodsDataListener) {
        this.goodsDataListener = onGoodsDataListener;
    }

    /**
     * Receives the final selection as maps with the keys that the add callback fills in.
     */
    public interface OnGoodsDataListener {

        void onGoodsConfirmed(List<Map<String, String>> list);

    }
}
