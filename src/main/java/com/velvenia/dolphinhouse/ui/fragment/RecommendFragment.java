/*
 * Shows a two-column grid of recommended goods for one category, fetching 20 items per request and
 * mixing adverts into each page at configured positions. loadData builds the adapter once, then
 * either shows a preset first page or calls loadPage. loadPage moves the page counter and calls
 * requestGoods, whose result passes through insertAdverts into the shared goodsList that the
 * adapter displays. The adapter's load-more callback and the dislike handler call loadPage again.
 * Cached exposure records stored under pageKey are uploaded when the fragment stops or becomes
 * invisible, and the cache entry is cleared only after the upload succeeds.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseEveryTimeFragment;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.OneThousandPeopleIntoAdvertisingBean;
import com.velvenia.dolphinhouse.entity.RecommendGoodsBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.adapter.OneThousandThousandAdapter;
import com.velvenia.dolphinhouse.ui.view.RecommendForYouSmartRefreshLayout;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemRecommendDecoration;
import com.velvenia.dolphinhouse.ui.view.persistentrecyclerview.ChildRecyclerView;

import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.Logger;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.api.ApiService;
import com.velvenia.dolphinhouse.utils.DeviceInfo;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

/**
 * 一千推荐式样分区商品列表
 */
public class RecommendFragment extends BaseEveryTimeFragment {

    /**
     * Category whose goods are listed; loadData does nothing while it is null, and its id and
     * short name feed the request URL, pageKey and the empty-state text.
     */
    public ClassificationBean.DataBean.CategoryBean category;

    /**
     * Single list shared with the adapter, holding goods and inserted advert rows; the click,
     * follow and dislike handlers index into it by adapter position.
     */
    public List<HomeLikeInfoBean.DataBean.ListBean> goodsList = new ArrayList<>();
    /**
     * Items shown as the first page without a request, used only on the first load of a category
     * with an empty id.
     */
    public List<HomeLikeInfoBean.DataBean.ListBean> presetList;
    public OneThousandThousandAdapter adapter;
    public String fromSource;            // 来源
    /**
     * page is the last requested page (refresh sets it to 1, load-more increments it, a failed
     * request restores its earlier value); total is the item count reported by the server.
     */
    public int page = 0, total = 0;
    /**
     * Cleared after the first loadData that has a context, so the preset list is used at most
     * once.
     */
    public boolean firstLoad = true;
    public int count;
    public CompositeDisposable disposables = new CompositeDisposable();

    public RecommendForYouSmartRefreshLayout refreshLayout;

    public RecommendFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.child_recyclerview)
    public ChildRecyclerView childRecyclerview;

    @BindView(R.id.recommend_none)
    public LinearLayout recommendNone;

    @BindView(R.id.tv_recommend_content)
    public TextView tvRecommendContent;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    public ChildRecyclerView getChildRecyclerview() {
        return childRecyclerview;
    }

    /**
     * Arguments are stored directly on fields through bindArguments rather than in a Bundle, and
     * initBundle reads nothing.
     */
    public static RecommendFragment newInstance(ClassificationBean.DataBean.CategoryBean category, List<HomeLikeInfoBean.DataBean.ListBean> presetList, String channelName, String fromSource) {
        RecommendFragment fragment = new RecommendFragment();
        fragment.bindArguments(category, presetList, channelName, fromSource);
        return fragment;
    }

    public void bindArguments(ClassificationBean.DataBean.CategoryBean category, List<HomeLikeInfoBean.DataBean.ListBean> presetList, String channelName, String fromSource) {
        this.category = category;
        this.presetList = presetList;
        this.channelName = channelName;
        this.fromSource = fromSource;
    }

    /**
     * Optional outer refresh layout; every use is null-checked, so the fragment also works without
     * it.
     */
    public void setRefreshLayout(RecommendForYouSmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
    }

    public void onReset() {

    }

    @Override
    public void initView(View mRootView) {
    }

    /**
     * Parsed copy of the shared-preference exposure cache, keyed by pageKey; reportExpose's
     * success callback writes it back with this page's entry set to null.
     */
    public Map<String, List<Map<String, String>>> exposeCache;
    public final List<Map<String, String>> dislikeItems = new ArrayList<>();
    public String pageKey;
    public String channelName;

    /**
     * Reads the cached exposures for this page and uploads all of them in one call with cache set
     * to true, so the entry is cleared only once the server has answered; an empty cache string or
     * a missing or empty entry uploads nothing.
     */
    private void reportCachedExpose() {
        if (context != null) {
            String cacheStr = SpUtils.getString(context, AppConstants.EXPOSE_CACHE);
            if (TextUtils.isEmpty(cacheStr)) return;
            exposeCache = new Gson().fromJson(cacheStr, new TypeToken<Map<String, List<Map<String, String>>>>() {
            }.getType());

            // 上传缓存的曝光日志
            if (exposeCache != null && exposeCache.size() > 0 && exposeCache.containsKey(pageKey)) {
                List<Map<String, String>> typeCache = exposeCache.get(pageKey);
                if (typeCache == null || typeCache.size() <= 0) return;
                // 不论多少都要上报后清空
                reportExpose("expose", "", new Gson().toJson(typeCache), true);
            }
        }
    }

    /**
     * Sends one behaviour-log record with the device, version, channel and user values; nothing is
     * sent while pageKey is empty, which holds until loadData has built it.
     */
    private void reportExpose(String type, String item, String itemList, boolean cache) {
        if (!TextUtils.isEmpty(pageKey))
            ApiService.uploadBehaviorLog(AppUtils.getUserId(),
                "android", DeviceInfo.getModel(), String.valueOf(DeviceInfo.Version.of(context).getCode()),
                Build.VERSION.RELEASE, type, item, itemList, pageKey, DeviceInfo.getDeviceId(context), AppUtils.getChannel(context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Only cached uploads clear state; dislike reports pass false and leave
                        // the cache and the adapter's exposed set alone.
                        if (cache && context != null) {
                            // 确认上报后清理缓存
                            exposeCache.put(pageKey, null);
                            String cacheStr = new Gson().toJson(exposeCache);
                            SpUtils.putString(context, AppConstants.EXPOSE_CACHE, cacheStr);
                            if (adapter != null) adapter.clearExposedItems();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error("订单列表曝光失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Requests the current page with a page size of 20; the same 20 is the threshold below which
     * the refresh layout is told there is no more data.
     */
    private void requestGoods(boolean isRefresh, int previousPage) {
        requestDisposable = ApiService.getRecommendGoods("/goodsrecommend" + "?vue=true" + "&cur_page=" + page + "&page_size=20" +
                "&category_id=" + category.getCategory_id() + "&from=" + fromSource).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<HomeLikeInfoBean>() {
            @Override
            public void onNext(HomeLikeInfoBean rankResponse) {

                // An empty or missing list leaves goodsList untouched on a load-more; on a refresh
                // it clears the old items.
                if (rankResponse.getData() != null && rankResponse.getData().getList() != null && rankResponse.getData().getList().size() > 0) {
                    if (isRefresh) {
                        goodsList.clear();
                    }
                    // total is later compared with goodsList.size() by the dislike handler to
                    // decide whether to fetch another page.
                    total = rankResponse.getData().getNum();

                    /**
                     * 在此处进行后台配置好的插入面板位置
                     * 数据添加存储相应位置
                     */
                    rankResponse.getData().setList(insertAdverts(rankResponse.getData().getList()));
                    goodsList.addAll(rankResponse.getData().getList());
                    // While the RecyclerView is computing a layout the adapter change is posted to
                    // run afterwards rather than made during layout.
                    if (childRecyclerview.isComputingLayout()) {
                        childRecyclerview.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setItems(goodsList);
                            }
                        });
                    } else {
                        adapter.setItems(goodsList);
                    }
                } else if (isRefresh) {
                    goodsList.clear();
                    adapter.notifyDataSetChanged();
                }
                // Load-more state is always released, even for an empty page, so later loads are
                // not blocked by adapter.isLoading().
                adapter.loadMoreComplete();
                // The empty view depends on the whole accumulated list, not on this response; with
                // items already loaded an empty page keeps the grid visible.
                if (goodsList != null && goodsList.size() > 0) {
                    childRecyclerview.setVisibility(View.VISIBLE);
                    recommendNone.setVisibility(View.GONE);
                } else {
                    adapter.loadMoreEnd();
                    childRecyclerview.setVisibility(View.GONE);
                    recommendNone.setVisibility(View.VISIBLE);
                    tvRecommendContent.setText("抱歉，再无更多" + category.getShort_name() + "推荐商品,");
                }

                if (refreshLayout != null && rankResponse.getData() != null && rankResponse.getData().getList() != null) {
                    if (rankResponse.getData().getList().size() < 20) {//不是完整的一页
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Restores the counter from before the request, so the next load-more asks for the
                // same page again.
                page = previousPage;
                adapter.loadMoreComplete();
                Logger.error("推荐请求失败：" + e.getMessage());
                if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
                    ToastUtils.show("网络异常请检查网络");
                }
            }

            @Override
            public void onComplete() { }
        });
    }

    /**
     * 拼接显示的广告数据
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> insertAdverts(List<HomeLikeInfoBean.DataBean.ListBean> list) {
        // Walks the pending adverts and places each one whose show_position falls within the items
        // loaded so far plus this page. For example, with 20 goods already loaded and a new page
        // of 20, an advert at show_position 25 passes 24 <= 40 and is inserted at index 24 - 20 =
        // 4 of the new page, overall position 24. The condition keeps the index at most
        // list.size(), so the insert is never out of bounds. An advert whose slot lies before the
        // current page gets a negative index and is dropped without being shown. Placed or
        // dropped, each advert is removed from advertList, so later pages and refreshes do not
        // place it again.
        if (!ListUtils.isEmpty(advertList)) {
            ListIterator<OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean> it = advertList.listIterator();
            while (it.hasNext()) {
                OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean oneThousandPeopleIntoAdvertisingBean = it.next();
                // list.size() grows with each insert, so the range check for later adverts
                // includes adverts already placed in this page.
                if (oneThousandPeopleIntoAdvertisingBean.getShow_position() - 1 <= list.size() + goodsList.size()) { //列表处于要展示广告位
                    HomeLikeInfoBean.DataBean.ListBean listBean = new HomeLikeInfoBean.DataBean.ListBean();
                    // Item type 21 marks the row as an advert for the adapter.
                    listBean.setItem_type(21); //设置该数据为广告位
                    listBean.setOneThousandPeopleIntoAdvertisingBean(oneThousandPeopleIntoAdvertisingBean);//设置广告位数据

                    int index = oneThousandPeopleIntoAdvertisingBean.getShow_position() - 1 - goodsList.size();
                    if (index >= 0) {
                        list.add(oneThousandPeopleIntoAdvertisingBean.getShow_position() - 1 - goodsList.size(), listBean);
                        /**
                         * 显示position == 显示index + 1
                         * 实际显示index = 显示posittion - 1 - goodsList.size
                         */
                    }


                    it.remove();
                }
            }
        }
        return list;
    }


    public List<OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean> advertList;
    /**
     * Skipped while the adapter is already loading, so repeated load-more triggers do not move the
     * page counter twice.
     */
    public void loadPage(boolean isRefresh) {
        if (adapter.isLoading()) {
            return;
        }

        final int previousPage = page;
        if (isRefresh) {
            page = 1;
            if (refreshLayout != null) {
                // Refresh restarts at page 1 and resets the adapter's load-more state, which an
                // earlier loadMoreEnd may have stopped.
                refreshLayout.forceLoadingState();
            }
            adapter.resetLoadMore();
        } else {
            page++;
        }

        requestGoods(isRefresh, previousPage);
    }

    @Override
    public void loadData() {
        if (category == null) {
            return;
        }
        // pageKey is built here, which is why exposure and dislike reports are skipped until
        // loadData has run.
        pageKey = channelName + "_推荐_" + category.getShort_name();
        GridLayoutManager oneThousandLayoutManager = new GridLayoutManager(getContext(), 2);
        childRecyclerview.setLayoutManager(oneThousandLayoutManager);


        // Adapter, item decoration and listeners are created only once; the decoration in
        // particular would stack extra spacing if it were added on every call.
        if (adapter == null) {
            adapter = new OneThousandThousandAdapter(getContext(), goodsList, channelName, pageKey);

            adapter.setFooterEnabled(true);
            adapter.setAutoLoadEnabled(true);
            childRecyclerview.addItemDecoration(new RecyclerItemRecommendDecoration(
                    24, 2, 0));
            childRecyclerview.setAdapter(adapter);

            adapter.setLoadMoreEnabled(true);
            adapter.setLoadMoreListener(new OneThousandThousandAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadPage(false);
                }
            });

            // 列表item点击事件
            setAdapterListeners();
        }

        if (context != null) {
            // Only a category with an empty id uses the preset list, and only on the first load;
            // every other call refreshes from page 1.
            if (firstLoad && TextUtils.isEmpty(category.getCategory_id()) && presetList != null) {
                // 预载入已有的推荐列表数据到第一页
                goodsList.clear();
                goodsList.addAll(presetList);
                adapter.setItems(goodsList);
                page = 1;
            } else loadPage(true);
            // firstLoad is cleared only when a context was available, so a call without one leaves
            // the preset still pending.
            firstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any request still in flight so its callback does not touch views after the
        // fragment is destroyed.
        if (requestDisposable != null && !requestDisposable.isDisposed())
            requestDisposable.dispose();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 页面停止时上传缓存的曝光日志
        reportCachedExpose();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Hiding the page cancels the pending goods request; because its callbacks then never
        // run, the adapter's loading state is released here so later loads are not blocked.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
            if (adapter != null) adapter.loadMoreComplete();
        }

        // 上传缓存的曝光日志
        reportCachedExpose();
    }

    public DisposableObserver<HomeLikeInfoBean> requestDisposable;


    private void setAdapterListeners() {
        adapter.setOnStartActivityListener(new OneThousandThousandAdapter.OnStartActivityListener() {
            @Override
            public void onItemClick(int position) {
                // Position indexes goodsList directly, so it must line up with the adapter's item
                // positions.
                RecommendGoodsBean goods = goodsList.get(position).getGoods();

                goods.getDefault_sku();

                String traceId = goods.getTrace_id();
                String traceInfo = goods.getTrace_info();
                Intent intent = new Intent();
                // Trace values and the page key travel with the intent so the detail page can
                // attribute the visit.
                intent.putExtra("trace_id", traceId);
                intent.putExtra("trace_info", traceInfo);
                intent.putExtra(AppConstants.PAGE_KEY, pageKey);
                GoodsDetailActivity.start(context, goods, intent);
            }

            @Override
            public void onFollow(int position, HomeLikeInfoBean.DataBean.ListBean data) {
                //关注操作 请求接口
                ApiService.request("/community/main/like?vue=true&community_id=" + data.getNote().getCommunity_id())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody response) {
                                // The position was captured at click time; any exception, such as
                                // an index that no longer fits after the list has changed, is
                                // printed and ignored.
                                try {
                                    // A reply with a nonzero errno shows its errmsg and changes
                                    // nothing.
                                    if (CommonUtils.isRefused(response)) {
                                        return;
                                    }
                                    HomeLikeInfoBean.DataBean.ListBean dataBean = goodsList.get(position);
                                    if (dataBean != null && dataBean.getNote() != null) {
                                        // On success the note is marked as followed and its fan
                                        // count goes up by one locally, then only that row is
                                        // rebound.
                                        dataBean.getNote().setCommunity_click(1);
                                        dataBean.getNote().setCommunity_fans(dataBean.getNote().getCommunity_fans() + 1);
                                        adapter.notifyItemChanged(position);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            @Override
            public void onDislike(int position) {
                try {
                    if (goodsList.get(position) != null) {
                        if (goodsList.get(position).getGoods() != null) {
                            RecommendGoodsBean goods = goodsList.get(position).getGoods();
                            // The list is cleared first, so each dislike report carries exactly
                            // one item.
                            dislikeItems.clear();
                            Map<String, String> itemMap = new HashMap<>();
                            itemMap.put("goods_id", goods.getGoods_id());
                            itemMap.put("sku_id", goods.getSku_id());
                            itemMap.put("trace_id", goods.getTrace_id());
                            itemMap.put("trace_info", goods.getTrace_info());
                            dislikeItems.add(itemMap);

                            String itemStr = new Gson().toJson(dislikeItems);
                            // Only goods rows are reported; other row types still get removed
                            // after the delay.
                            reportExpose("dislike", "dislike_item", itemStr, false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Removal is delayed by 400 ms; the item is removed whether or not the report
                // succeeded.
                final HomeLikeInfoBean.DataBean.ListBean dislikedItem =
                        position >= 0 && position < goodsList.size() ? goodsList.get(position) : null;
                new Handler().postDelayed(() -> {
                    int index = goodsList.indexOf(dislikedItem);
                    if (dislikedItem == null || index < 0) return;
                    goodsList.remove(index);
                    adapter.notifyItemRemoved(index);
                    // Rows after the removed one are rebound so their cached positions match
                    // goodsList again.
                    adapter.notifyItemRangeChanged(index, adapter.getItemCount() - index);
                    // Fetches the next page after a removal while the list holds no more than the
                    // server total, so the grid keeps filling.
                    if (goodsList.size() <= total) {
                        loadPage(false);
                    }
                }, 400);
            }
        });
    }

}
