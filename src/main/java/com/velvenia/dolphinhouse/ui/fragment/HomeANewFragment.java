/*
 * Shows a paged grid of new goods under a row of category tabs and a sort bar, and switches to
 * recommended goods once the goods list comes back empty. lazyLoad sets up the dialogs, adapter,
 * skeleton, refresh handlers and scroll handling, then fetches the filter categories that become
 * the tabs. Tab clicks, sort buttons and filter dialog callbacks change the shared query state
 * (sortOrder, screenKey, screenValue) and then call loadGoods(true), while pull-up calls
 * loadGoods(false) for the next page. One list, goodsItems, holds goods, recommended items and
 * null placeholders, and it is handed to the adapter after each change. Exposure data kept in
 * preferences is uploaded on refresh, on a recommend-category change and in onStop, then removed.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseOnceFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.HomeNewBean;
import com.velvenia.dolphinhouse.entity.NewGoodsScreenBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.HomeNewAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.dialog.NewGoodsDialog;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All setup runs in lazyLoad; initView and initData are left empty.
 */
public class HomeANewFragment extends BaseOnceFragment {

    /**
     * Grid that shows goods, recommendations and placeholders from goodsItems.
     */
    @BindView(R.id.rv_home_home)
    RecyclerView rv_home_home;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    /**
     * Category tabs built from the filter response in dispatchLoad; hidden when that response has
     * no categories.
     */
    @BindView(R.id.tl_home_top)
    TabLayout tl_home_top;
    /**
     * Back-to-top button, shown while the list moves and hidden when it rests or reaches the top.
     */
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    /**
     * The sort bar uses one bold label and one visible underline view per option; resetSortTabs
     * clears all three.
     */
    @BindView(R.id.tv_new_goods_sales_volume)
    TextView tvNewGoodsSalesVolume;
    @BindView(R.id.tv_new_goods_price)
    TextView tvNewGoodsPrice;
    @BindView(R.id.iv_new_goods_price)
    ImageView ivNewGoodsPrice;
    @BindView(R.id.view_new_goods_comprehensive)
    View viewNewGoodsComprehensive;
    @BindView(R.id.view_new_goods_sales_volume)
    View viewNewGoodsSalesVolume;
    @BindView(R.id.view_new_goods_price)
    View viewNewGoodsPrice;
    @BindView(R.id.tv_new_goods_comprehensive)
    TextView tvNewGoodsComprehensive;
    @BindView(R.id.rl_new_goods)
    RelativeLayout rlNewGoods;
    @BindView(R.id.tv_new_goods_screen)
    TextView tvNewGoodsScreen;

    /**
     * 骨架屏
     */
    private SkeletonScreen skeletonScreen;
    /**
     * 分页
     */
    private int page = 1;
    /**
     * 推荐分页
     */
    private int recommendPage = 0;
    /**
     * 价格排序
     */
    private boolean priceAscending = true;
    /**
     * 排序规则
     */
    private String sortOrder = "";
    /**
     * Filter value sent with every goods request; set by the dialog's onConfirm or to the
     * comma-joined ids of the selected tabs.
     */
    private String screenValue = "";
    /**
     * Filter key sent with every goods request; only the dialog's onConfirm changes it.
     */
    private String screenKey = "";
    /**
     * Category id put into recommend requests; emptied on pull-to-refresh and set when the adapter
     * reports a recommend category choice.
     */
    private String categoryId = "";
    /**
     * 是否添加空占位
     */
    private boolean showPlaceholder = true;
    /**
     * 是否无更多数据
     */
    private boolean noMoreData = true;
    /**
     * 选择的分类
     */
    private Map<String, String> selectedCategories = new LinkedHashMap<>();
    /**
     * 当前Tab的位置
     */
    private int currentTabIndex = 0;
    /**
     * Holds the RxBus subscription; cleared in onDestroyView and disposed for good in onDestroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Collects the goods, filter, category and recommend requests so onDestroyView can cancel them
     * together; the exposure upload is not added here.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * Shown before user-triggered reloads and dismissed when the goods response or its error
     * arrives.
     */
    private LoadingDialog loadingDialog;
    /**
     * Label sent with exposure uploads, built as pageName + "_推荐_" + a category name, for example
     * the first category's short name once categories load.
     */
    private String recommendTitle;
    private String pageName = "新品";
    /**
     * 是否自动上传曝光
     */
    private boolean autoExposeEnabled = true;
    /**
     * 商品列表
     */
    private List<Object> goodsItems = new ArrayList<>();
    /**
     * 分类列表
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    /**
     * 筛选数据
     */
    NewGoodsScreenBean.DataBean screenData;

    /**
     * 筛选Dialog
     */
    private NewGoodsDialog screenDialog;
    private List<Map<String, String>> filterList = new ArrayList<>();
    /**
     * Created in lazyLoad; it receives goodsItems, the category list and the recommend callbacks.
     */
    HomeNewAdapter adapter;


    /**
     * Comma-joined keys of selectedCategories in the map's insertion order, rebuilt on each tab
     * click; e.g. entries for ids 12 then 7 give "12,7".
     */
    private String selectedCategoryIds;
    /**
     * 已加载推荐商品数量
     */
    private int loadedCount = 0;
    /**
     * 总推荐商品数量
     */
    private int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Listeners are wired before the first requests start, and dispatchLoad comes last because the
     * tab handlers it installs use screenDialog, loadingDialog and selectedCategories, which are
     * set up here.
     */
    @Override
    protected void lazyLoad() {
        loadingDialog = new LoadingDialog(getContext());
        screenDialog = new NewGoodsDialog(getContext());
        // The dialog reports three events: a confirmed filter, a reset, and a category picked
        // inside the dialog that must be mirrored on the tabs.
        screenDialog.setOnScreenConfiimListener(new NewGoodsDialog.ScreenListener() {

            @Override
            public void onConfirm(String key, String value) {
                // A confirmed filter replaces both key and value and reloads from page 1 with the
                // loading dialog shown.
                screenKey = key;
                screenValue = value;
                loadingDialog.show();
                loadGoods(true);
            }

            @Override
            public void onReset(String key, String value) {
                // With no filter categories there are no tabs to reset, so nothing happens.
                if (null == screenData || null == screenData.getCategory() || null == screenData.getCategory().getList() || screenData.getCategory().getList().size() <= 0) {
                    return;
                }
                // Tab index i and category index i match because the tabs were built from this
                // same list; each tab is unstyled and unselected. Only visual and selection state
                // is reset here: screenKey, screenValue and the shown goods stay as they are.
                for (int i = 0; i < tl_home_top.getTabCount(); i++) {
                    TextView view = tl_home_top.getTabAt(i).getCustomView().findViewById(R.id.tv_home_top_name);
                    TextPaint paint = view.getPaint();
                    view.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                    paint.setFakeBoldText(false);
                    screenData.getCategory().getList().get(i).setSelect(false);
                    selectedCategories.clear();
                }
            }

            @Override
            public void onCategoryChanged(int position, boolean canToggle) {
                // Any exception, such as a position beyond the tab count or a tab without a custom
                // view, is printed and the event is dropped.
                try {
                    if (null == screenData || null == screenData.getCategory() || null == screenData.getCategory().getList() || screenData.getCategory().getList().size() <= 0) {
                        return;
                    }
                    TextView view = tl_home_top.getTabAt(position).getCustomView().findViewById(R.id.tv_home_top_name);
                    TextPaint paint = view.getPaint();
                    // canToggle true means the category was already selected, so it is unselected
                    // and its id removed from the map.
                    if (canToggle) {
                        //取消选中
                        view.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                        paint.setFakeBoldText(false);
                        screenData.getCategory().getList().get(position).setSelect(false);
                        selectedCategories.remove(screenData.getCategory().getList().get(position).getCategory_id());
                    } else if (selectedCategories != null && getActivity() != null) {
                        //选中
                        view.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
                        paint.setFakeBoldText(true);
                        screenData.getCategory().getList().get(position).setSelect(true);
                        selectedCategories.put(screenData.getCategory().getList().get(position).getCategory_id(), screenData.getCategory().getList().get(position).getCategory_name());
                        tl_home_top.getTabAt(position).select();
                    }
                    //取消上一次选中
                    if (screenData.getCategory().getList().get(currentTabIndex).isSelect() && tl_home_top.getTabCount() > currentTabIndex && position != currentTabIndex) {
                        TextView previousTabView = tl_home_top.getTabAt(currentTabIndex).getCustomView().findViewById(R.id.tv_home_top_name);
                        TextPaint previousPaint = previousTabView.getPaint();
                        previousTabView.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                        previousPaint.setFakeBoldText(false);
                        screenData.getCategory().getList().get(currentTabIndex).setSelect(false);
                        selectedCategories.remove(screenData.getCategory().getList().get(currentTabIndex).getCategory_id());
                    }
                    currentTabIndex = position;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Bolds the default "comprehensive" option to match the initial empty sortOrder.
        tvNewGoodsComprehensive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Vertical grid with six spans per row.
        rv_home_home.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
        adapter = new HomeNewAdapter(getContext());
        adapter.setOnTuijianGoodsListener(new HomeNewAdapter.OnTuijianGoodsListener() {
            @Override
            public void onCategorySelected(String id, String name) {
                // Uploads pending exposures before recommendTitle changes, so they are reported
                // under the category they were seen in.
                reportExposure();
                recommendTitle = pageName + "_推荐_" + name;
                categoryId = id;
                // This request is page 1, so a later loadMoreRecommend increments the counter to
                // ask for page 2.
                recommendPage = 1;
                requests.add(RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + recommendPage + "&page_size=20&category_id=" + categoryId + "&from=newgoods")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver() {
                            @Override
                            public void onNext(Object t) {
                                showRecommend((HomeLikeInfoBean) t);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            public void showRecommend(HomeLikeInfoBean response) {
                                // A non-empty answer replaces the whole list, goods included, with
                                // a null head placeholder followed by page 1 of the category; an
                                // empty answer leaves the list as it was.
                                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                                    // Counts restart from this page: loadedCount is the number
                                    // received, totalCount the server's total, which onItemClosed
                                    // compares.
                                    loadedCount = response.getData().getList().size();
                                    totalCount = response.getData().getNum();
                                    goodsItems.clear();
                                    goodsItems.add(null);//添加null作为占位
                                    goodsItems.addAll(response.getData().getList());
                                    adapter.setItems(goodsItems);
                                }

                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
            }

            @Override
            public void onItemClosed(int position) {
                //点击关闭删除按钮，对应的数据应该从列表中删除
                adapter.getItems().remove(position);
                adapter.notifyItemRemoved(position + 1);
                adapter.notifyItemRangeChanged(position + 1, adapter.getItemCount() - (position + 1));
                //检查是否需要加载更多数据
                if (totalCount > loadedCount) {
                    loadMoreRecommend();
                }
            }
        });
        rv_home_home.setAdapter(adapter);

        // Shimmering skeleton_grid cells cover the grid until a fresh goods load with errno 0
        // hides them in handleGoods.
        skeletonScreen = Skeleton.bind(rv_home_home)
                .adapter(adapter)
                .load(R.layout.skeleton_grid)
                .shimmer(true)
                .show();
        if (getContext() != null) {
            // A 50-unit header with a MaterialHeader whose three scheme colours are the same
            // resource, and a CustomFooter for load-more.
            srl_refresh_layout.setHeaderHeight(50.0F);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
            srl_refresh_layout.autoRefresh();
            srl_refresh_layout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
                // A pull-to-refresh drops the recommend category, uploads pending exposures, then
                // reloads the categories and page 1 of goods.
                categoryId = "";
                reportExposure();
                loadCategories();
                loadGoods(true);
            }).setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
                // Pull-up asks for the next goods page; handleGoods may turn it into a recommend
                // page when goods are exhausted.
                loadGoods(false);
            });
        }
        rv_home_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only at the very top, where the button is
                // hidden once scrolling stops.
                if (!recyclerView.canScrollVertically(-1)) {
                    iv_home_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A callback with no vertical movement, such as one after a layout pass, hides the
                // button; any up or down movement shows it.
                if (dy == 0) {
                    iv_home_top.setVisibility(View.GONE);
                } else {
                    iv_home_top.setVisibility(View.VISIBLE);
                }

            }
        });
        iv_home_top.setOnClickListener(v -> rv_home_home.scrollToPosition(0));
        registerRxBus();
        dispatchLoad();
    }

    /**
     * Fetches the filter categories and turns each one into a tab whose click toggles that
     * category and reloads goods filtered by the selected ids.
     */
    private void dispatchLoad() {
        requests.add(RemoteApi.getNewGoodsScreen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object t) {
                        handleScreenData((NewGoodsScreenBean) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("一级筛选失败 == " + e.getMessage());
                    }

                    public void handleScreenData(NewGoodsScreenBean response) {
                        // The response can arrive after the fragment is detached; then the tabs
                        // are left alone.
                        if (getContext() == null) {
                            return;
                        }
                        if (response != null && response.getErrno() == 0) {
                            final NewGoodsScreenBean.DataBean data = response.getData();
                            if (data != null && data.getCategory() != null && data.getCategory().getList() != null && data.getCategory().getList().size() > 0) {
                                tl_home_top.setVisibility(View.VISIBLE);
                                screenData = data;
                                // Old tabs are removed first, so a repeated call does not
                                // duplicate them.
                                tl_home_top.removeAllTabs();
                                TabLayout.Tab tab;
                                for (int i = 0; i < data.getCategory().getList().size(); i++) {
                                    tab = tl_home_top.newTab();
                                    ((View) tab.view).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_00000000));
                                    tab.setTag(i);
                                    tab.setCustomView(R.layout.label_new_product);
                                    ((TextView) tab.getCustomView().findViewById(R.id.tv_home_top_name))
                                            .setText(data.getCategory().getList().get(i).getCategory_name());
                                    tl_home_top.addTab(tab);
                                }
                                // Click handlers go on each custom view's parent, with the tab
                                // index stored as its tag, so the handler knows which category
                                // list entry to toggle.
                                for (int i = 0; i < tl_home_top.getTabCount(); i++) {
                                    //为tab设置点击事件
                                    final TabLayout.Tab nowtab = tl_home_top.getTabAt(i);
                                    if (nowtab == null || nowtab.getCustomView() == null) {
                                        continue;
                                    }
                                    View tabView = (View) nowtab.getCustomView().getParent();
                                    tabView.setTag(i);
                                    tabView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int position = (int) v.getTag();
                                            TextView view = ((TextView) tl_home_top.getTabAt(position).getCustomView()
                                                    .findViewById(R.id.tv_home_top_name));
                                            TextPaint paint = view.getPaint();
                                            // A selected category is unselected (grey, normal
                                            // weight, id removed); otherwise it is selected (dark,
                                            // bold, id and name added).
                                            if (screenData.getCategory().getList().get(position).isSelect()) {
                                                //取消选中
                                                view.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                                                paint.setFakeBoldText(false);
                                                screenData.getCategory().getList().get(position).setSelect(false);
                                                selectedCategories.remove(screenData.getCategory().getList().get(position).getCategory_id());

                                            } else if (selectedCategories != null) {
                                                //选中
                                                view.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
                                                paint.setFakeBoldText(true);
                                                screenData.getCategory().getList().get(position).setSelect(true);
                                                selectedCategories.put(screenData.getCategory().getList().get(position).getCategory_id(), screenData.getCategory().getList().get(position).getCategory_name());
                                            }
                                            //取消上一次选中
                                            if (screenData.getCategory().getList().get(currentTabIndex).isSelect() && tl_home_top.getTabCount() > currentTabIndex && position != currentTabIndex) {
                                                TextView previousTabView = tl_home_top.getTabAt(currentTabIndex).getCustomView()
                                                        .findViewById(R.id.tv_home_top_name);
                                                TextPaint previousPaint = previousTabView.getPaint();
                                                previousTabView.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                                                previousPaint.setFakeBoldText(false);
                                                screenData.getCategory().getList().get(currentTabIndex).setSelect(false);
                                                selectedCategories.remove(screenData.getCategory().getList().get(currentTabIndex).getCategory_id());
                                            }
                                            currentTabIndex = position;
                                            StringBuilder labels = new StringBuilder();
                                            StringBuilder keys = new StringBuilder();
                                            // 遍历 HashMap 中的所有键值对
                                            if (selectedCategories != null && selectedCategories.size() > 0) {
                                                for (Map.Entry<String, String> entry : selectedCategories.entrySet()) {
                                                    String key = entry.getKey();
                                                    String value = entry.getValue();
                                                    if (labels.length() > 0) {
                                                        labels.append(",");
                                                    }
                                                    if (keys.length() > 0) {
                                                        keys.append(",");
                                                    }
                                                    keys.append(key);
                                                    labels.append(value);
                                                }
                                                selectedCategoryIds = keys.toString();
                                            } else {
                                                selectedCategoryIds = "";
                                            }
                                            // Keeps the dialog's category choice in step with the
                                            // tab row.
                                            if (screenDialog != null) {
                                                screenDialog.selectCategory(position);
                                            }
                                            // Only the value changes here; screenKey keeps
                                            // whatever the dialog last set, initially empty.
                                            screenValue = selectedCategoryIds;
                                            loadingDialog.show();
                                            loadGoods(true); // 调用加载商品数据的方法
                                        }
                                    });
                                }
                            } else {
                                tl_home_top.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void registerRxBus() {
        // Subscribes into disposables; an event with action 105 turns off the exposure upload in
        // onStop, and nothing in this class turns it back on.
        RxBus.register(RxBusBean.class, disposables, new RxBus.Callback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean event) {
                if (event.getAction() == 105) {
                    autoExposeEnabled = false;
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 加载商品列表
     *
     * @param clearCache 是否清除缓存
     */
    private void loadGoods(boolean clearCache) {
        // page changes before the request is built, so the request uses the new value, while
        // previousPage keeps the old one; e.g. page 3 with load-more requests page 4 and goes back
        // to 3 on error.
        final int previousPage = page;
        if (clearCache) {
            page = 1;
            showPlaceholder = true;
        } else {
            page++;
        }
        // Twenty goods per page, filtered by screenValue and screenKey and ordered by sortOrder.
        requests.add(RemoteApi.getHomeNew(page, 20, screenValue, screenKey, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object t) {
                        handleGoods((HomeNewBean) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // Restores the page from before the request, so that the next load-more asks
                        // for the page after the goods already shown.
                        page = previousPage;
                        finishRefresh(clearCache);
                    }

                    public void handleGoods(HomeNewBean response) {
                        // A non-zero errno leaves the list and counters untouched but still ends
                        // the refresh or load-more and dismisses the dialog.
                        if (response.getErrno() == 0) {
                            if (clearCache) {
                                // A fresh load empties the list and sets recommendPage to 0, so
                                // the next loadMoreRecommend zeroes loadedCount and starts again
                                // at page 1.
                                goodsItems.clear();
                                recommendPage = 0;
                                skeletonScreen.hide();
                                // An empty first page puts a null placeholder at the head, marks
                                // goods as exhausted and starts recommendations right away.
                                if (response.getData().getGoods_list().size() == 0) {
                                    if (showPlaceholder) {
                                        goodsItems.add(null);// 空占位
                                        showPlaceholder = false;
                                    }
                                    noMoreData = true;
                                    loadMoreRecommend();
                                    srl_refresh_layout.setBackgroundColor(Color.parseColor("#f5f5f5"));
                                }

                            }
                            // Any goods append to the list, re-enable load-more and clear
                            // noMoreData.
                            if (response.getData().getGoods_list() != null && response.getData().getGoods_list().size() > 0) {
                                goodsItems.addAll(response.getData().getGoods_list());
                                if (adapter != null) {
                                    adapter.setItems(goodsItems);
                                }
                                srl_refresh_layout.setBackgroundColor(Color.parseColor("#88C2F1"));
                                srl_refresh_layout.setEnableLoadMore(true);
                                noMoreData = false;
                            } else {
                                // With goods exhausted from the first page, each pull-up still
                                // requests a goods page and, when it is empty, the next recommend
                                // page; the fresh case skips this since it already asked for
                                // recommendations above. After goods that run out later, load-more
                                // simply ends with no more data.
                                if (noMoreData) {
                                    if (!clearCache) loadMoreRecommend();
                                } else {
                                    srl_refresh_layout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                        // finishRefresh ends the header or footer animation to match the kind of
                        // load.
                        finishRefresh(clearCache);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }

    /**
     * 加载推荐商品
     */
    private void loadMoreRecommend() {
        // loadedCount is reset only when the recommend page counter is 0, as it is initially and
        // after each fresh goods load.
        if (recommendPage == 0) loadedCount = 0;
        // The counter is advanced before the request is built, so the first call after a reset to
        // 0 asks the server for page 1.
        recommendPage++;
        // Twenty recommendations per page for the current categoryId.
        requests.add(RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + recommendPage + "&page_size=20&category_id=" + categoryId + "&from=newgoods")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object t) {
                        handleMoreRecommend((HomeLikeInfoBean) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("新品失败 == " + e.getMessage());
                        // On failure the counter steps back, so the next attempt asks for the same
                        // page again.
                        srl_refresh_layout.finishLoadMore(true);
                        recommendPage--;
                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishLoadMore(true);
                    }

                    // Pages accumulate: totalCount takes the server's latest total and loadedCount
                    // adds each page; e.g. a total of 45 arrives as 20, 20 and 5 items.
                    public void handleMoreRecommend(HomeLikeInfoBean response) {
                        srl_refresh_layout.finishLoadMore(true);
                        if (response != null) {
                            List<HomeLikeInfoBean.DataBean.ListBean> bean = response.getData().getList();
                            if (bean != null && bean.size() > 0) {
                                totalCount = response.getData().getNum();
                                loadedCount += bean.size();
                                goodsItems.addAll(bean);
                                adapter.setItems(goodsItems);
                            }
                            // A hasMore value other than 1 ends load-more for good; 1 keeps it
                            // enabled.
                            if (response.getData().getHasMore() != 1) {
                                srl_refresh_layout.finishLoadMoreWithNoMoreData();
                            } else {
                                srl_refresh_layout.setEnableLoadMore(true);
                            }
                        }
                    }
                }));
    }

    /**
     * 获取分类
     */
    private void loadCategories() {
        // Passes the category list to the adapter and sets the default recommend label; a failure
        // or empty list keeps the previous categories.
        requests.add(RemoteApi.getClassification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object t) {
                        handleCategories((ClassificationBean) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleCategories(ClassificationBean response) {
                        // A response without data is treated the same as an empty category list.
                        List<ClassificationBean.DataBean.CategoryBean> loaded = response.getData() == null ? null : response.getData().getCategory();
                        if (loaded != null && loaded.size() > 0) {
                            categories = loaded;
                            adapter.setCategories(categories);

                            recommendTitle = pageName + "_推荐_" + categories.get(0).getShort_name();
                        }
                    }
                }));
    }

    /**
     * 刷新完成
     *
     * @param clearCache 数据是否已被清除
     */
    private void finishRefresh(boolean clearCache) {
        // A fresh load ends the pull-down header; a page load ends the pull-up footer.
        if (clearCache) {
            srl_refresh_layout.finishRefresh();
        } else {
            srl_refresh_layout.finishLoadMore();
        }
    }

    /**
     * 上传曝光数据
     */
    private void reportExposure() {
        // Reads the stored exposure string; when it is absent or empty nothing is sent.
        if (getContext() != null) {
            String exposureString = SpUtils.getString(getContext(), AppConstants.KEY_EXPOSURE);
            if (!TextUtils.isEmpty(exposureString)) {
                sendExposure(exposureString);
            }
        }
    }

    /**
     * 发送曝光数据
     */
    private void sendExposure(String exposureString) {
        // The upload is not added to requests, so onDestroyView does not cancel it; recommendTitle
        // labels the batch with the category current at send time.
        RemoteApi.reportExpose(CommonUtils.getUserId(), "android", "expose", exposureString, recommendTitle,
                DeviceUtils.getDeviceId(context), CommonUtils.getAppVersion(context),
                SpUtils2.getString(AppConstants.KEY_REPORT_EXTRA_FIRST), SpUtils2.getString(AppConstants.KEY_REPORT_EXTRA_SECOND))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object t) {
                        handleExposure((ResponseBody) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.d("新品曝光失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleExposure(ResponseBody response) {
                        // Only a success with the fragment still attached removes the stored
                        // string and clears the adapter's exposed record; otherwise the data stays
                        // stored and goes out with the next upload.
                        if (getContext() != null) {
                            SpUtils.remove(getContext(), AppConstants.KEY_EXPOSURE);
                            if (adapter != null) {
                                adapter.clearExposed();
                            }
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page-level analytics hooks paired with onPause below.
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onDestroyView() {
        // Cancels outstanding requests and the RxBus subscription while keeping both containers
        // usable, and dismisses the loading dialog so it does not outlive the view.
        requests.clear();
        disposables.clear();
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uploads exposures each time the fragment stops, unless the RxBus event has turned this
        // off.
        if (autoExposeEnabled) {
            reportExposure();
        }
    }

    @OnClick({R.id.rl_new_goods_comprehensive, R.id.rl_new_goods_sales_volume, R.id.rl_new_goods_price, R.id.rl_new_goods_screen})
    public void onViewClicked(View view) {
        // The three sort options reset the bar, mark themselves, set sortOrder and reload page 1;
        // the filter option only opens the dialog.
        switch (view.getId()) {
            case R.id.rl_new_goods_comprehensive://综合
                resetSortTabs();
                tvNewGoodsComprehensive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewNewGoodsComprehensive.setVisibility(View.VISIBLE);
                // Empty sortOrder is the default "comprehensive" order; the list also jumps back
                // to the top.
                sortOrder = "";
                loadGoods(true);
                rv_home_home.scrollToPosition(0);
                break;
            case R.id.rl_new_goods_sales_volume://销量
                resetSortTabs();
                tvNewGoodsSalesVolume.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewNewGoodsSalesVolume.setVisibility(View.VISIBLE);
                // "sale_desc" orders by sales volume, highest first.
                sortOrder = "sale_desc";
                loadGoods(true);
                rv_home_home.scrollToPosition(0);
                break;
            case R.id.rl_new_goods_price://价格
                resetSortTabs();
                tvNewGoodsPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewNewGoodsPrice.setVisibility(View.VISIBLE);
                rv_home_home.scrollToPosition(0);
                // Each tap flips the price direction, its arrow icon and the sort order of the reload.
                if (priceAscending) {
                    priceAscending = false;
                    sortOrder = "price_desc";
                    ivNewGoodsPrice.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_new_goods_down));
                } else {
                    priceAscending = true;
                    sortOrder = "price_asc";
                    ivNewGoodsPrice.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_new_goods_up));
                }
                loadGoods(true);
                break;
            case R.id.rl_new_goods_screen://筛选
                showScreenDialog();
                break;
        }
    }

    /**
     * 筛选Dialog
     */
    @SuppressLint("RtlHardcoded")
    private void showScreenDialog() {
        // The dialog opens only when the list holds at least one entry, a null placeholder
        // included.
        if (goodsItems == null || goodsItems.size() <= 0) {
            return;
        }
        // The isShowing check keeps a second tap from reopening a visible dialog.
        if (screenDialog != null && !screenDialog.isShowing()) {
            screenDialog.show();
        }

    }

    /**
     * 重置排序标签
     */
    private void resetSortTabs() {
        // Shows the loading dialog for the reload that follows, then sets all three options to
        // unselected with the neutral price icon before the caller marks one.
        loadingDialog.show();
        viewNewGoodsComprehensive.setVisibility(View.GONE);
        viewNewGoodsSalesVolume.setVisibility(View.GONE);
        viewNewGoodsPrice.setVisibility(View.GONE);
        tvNewGoodsComprehensive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvNewGoodsSalesVolume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvNewGoodsPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivNewGoodsPrice.setImageDrawable(getResources().getDrawable(R.drawable.icon_new_goods_price));
    }

    @Override
    public void onDestroy() {
        // Disposes the RxBus container for good; the requests container is only cleared, in
        // onDestroyView.
        disposables.dispose();
        super.onDestroy();
    }
}
