/*
 * Shows a buyer's search results as a paged grid. A caller passes a keyword and sort type to
 * search, which resets paging and asks RemoteApi for the first 20 goods; pulling up the
 * SmartRefreshLayout footer fetches later pages through loadNextPage. Both loaders run the request
 * on an io thread and handle the SearchResultBean on the main thread. They share goodsList,
 * pageIndex and loadedCount, and hand the list and count to the adapter after each reply. Tapping
 * a good opens its detail page by one of two routes and then sends a tracking event. search needs
 * onCreateView to have run first, because the result handlers call the adapter it creates.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.SearchResultBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.adapter.BuyerSearchResultAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采购商搜索结果Fragment
 */
public class BuyerSearchFragment extends BaseFragment {

    /**
     * Both views are filled by ButterKnife.bind in onCreateView and cannot be used before it.
     */
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_live_list)
    RecyclerView rv_live_list;

    /**
     * Created in initResultList only when a context exists; every result handler calls it, so a
     * search needs it set.
     */
    private BuyerSearchResultAdapter adapter;

    /**
     * Holds each page request so that onDestroyView can cancel the ones still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passed to adapter.setColumns after each reply. search never resets it, and each non-empty
     * page adds the whole list size. E.g. a first page of 20 takes it from 0 to 20; a second page
     * of 20 makes the list 40 and the count 60.
     */
    private int loadedCount = 0;

    /**
     * Single list that both loaders write into and hand to adapter.setItems; the first page
     * replaces its contents and later pages append to it.
     */
    private List<Object> goodsList = new ArrayList<>();

    private String keyword;
    private String sortType;
    /**
     * Number of the next page to ask for: search sets 1, a non-empty first page sets 2, and each
     * non-empty later page adds one, so an empty or failed page is asked for again on the next
     * pull.
     */
    private int pageIndex;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buyer_search, container, false);
        ButterKnife.bind(this, view);

        srl_refresh_layout.setHeaderHeight(50f);
        //刷新头部 设置主色调和强调色
        srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}));
        // This footer is shown while loadNextPage runs; each loader stops it with finishLoadMore.
        srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));
        //上拉加载
        srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });

        // Grid and adapter must exist before any search reply comes back.
        initResultList();

        return view;
    }

    /**
     * Entry point for a new query. It stores keyword and sort type for later pages and for the
     * detail routes, and restarts paging at page 1. Goods already on screen stay until the
     * first-page reply replaces or clears them.
     */
    public void search(String keyword, String sortType) {
        this.keyword = keyword;
        this.sortType = sortType;
        pageIndex = 1;
        loadFirstPage();
    }


    /**
     * Requests page 1, 20 items per page. When the page has goods, it replaces the list rather
     * than appending. An empty page clears the old list, leaves the counters as they were, and
     * shows a toast.
     */
    private void loadFirstPage() {
        // Page size is fixed at 20 in both loaders.
        disposables.add(RemoteApi.searchResultsWithType(keyword, sortType, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleResult((SearchResultBean) o);
                    }

                    private void handleResult(SearchResultBean resultBean) {

                        // A non-zero errno shows the server's message and leaves the list as it
                        // was, but the adapter is still refreshed below.
                        if (resultBean.getErrno() == 0) {
                            if (resultBean != null && resultBean.getData() != null) {
                                if (resultBean.getData().getGoods_list() != null && resultBean.getData().getGoods_list().size() > 0) {
                                    // Clearing first makes a new search replace the previous
                                    // results instead of adding to them.
                                    goodsList.clear();

                                    goodsList.addAll(resultBean.getData().getGoods_list());

                                    loadedCount += goodsList.size();
                                    // The next pull asks for page 2, whatever pageIndex was
                                    // before.
                                    pageIndex = 2;
                                }
                            }
                            if (resultBean != null && resultBean.getData() != null) {


                                // Reached only when the reply carries data; a missing or empty
                                // goods list wipes the grid, so old results don't stay under a new
                                // keyword.
                                if (resultBean.getData().getGoods_list() == null || resultBean.getData().getGoods_list().size() == 0) {
                                    goodsList.clear();
                                    ToastUtils.showShortToast("搜索不到该商品");
                                }

                            }

                        } else {
                            ToastUtils.showShortToast(resultBean.getErrmsg());
                        }

                        // Runs for success, empty and error replies alike, so after a first-page
                        // reply the grid shows goodsList.
                        adapter.setColumns(loadedCount);
                        adapter.setItems(goodsList);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // A failure stops the footer and only logs; the list, pageIndex and
                        // loadedCount stay unchanged.
                        srl_refresh_layout.finishLoadMore();
                        com.orhanobut.logger.Logger.d("获取买手信息失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        srl_refresh_layout.finishLoadMore();
                    }
                }));


    }

    /**
     * Appends the page at pageIndex. It is called only from the pull-up listener, so it reuses the
     * keyword and sort type from the last search.
     */
    private void loadNextPage() {
        disposables.add(RemoteApi.searchResultsWithType(keyword, sortType, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((SearchResultBean) o);
                    }

                    private void handleResult(SearchResultBean resultBean) {

                        if (resultBean.getErrno() == 0) {
                            if (resultBean != null && resultBean.getData() != null) {
                                if (resultBean.getData().getGoods_list() != null && resultBean.getData().getGoods_list().size() > 0) {

                                    // Appending keeps earlier pages on screen.
                                    goodsList.addAll(resultBean.getData().getGoods_list());


                                    loadedCount += goodsList.size();
                                    // Advances only after goods arrive, so an empty page leaves
                                    // pageIndex as it is and the next pull asks for the same page.
                                    pageIndex++;
                                }


                            }

                        } else {
                            ToastUtils.showShortToast(resultBean.getErrmsg());
                        }

                        adapter.setColumns(loadedCount);
                        adapter.setItems(goodsList);

                        srl_refresh_layout.finishLoadMore();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        srl_refresh_layout.finishLoadMore();
                        com.orhanobut.logger.Logger.d("获取买手信息失败 == " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        srl_refresh_layout.finishLoadMore();


                    }
                }));


    }


    /**
     * Sets up a 6-span vertical grid and the adapter, and wires goods taps; when the fragment has
     * no context nothing is set up.
     */
    private void initResultList() {

        if (getContext() != null) {
            rv_live_list.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));


            adapter = new BuyerSearchResultAdapter(getContext());
            rv_live_list.setAdapter(adapter);
            // Only the goods callback acts; recommend, brand, tag and category taps do nothing
            // here.
            adapter.setOnTuijianGoodsListener(new BuyerSearchResultAdapter.OnGoodsClickListener() {
                @Override
                public void onGoodsClick(SearchResultBean.DataBean.GoodsListBean goodsBean) {
                    if (getContext() == null)
                        return;

                    // TextUtils.isEmpty is true for null, so a missing act id becomes an empty
                    // string.
                    String actId = TextUtils.isEmpty(goodsBean.getAct_id()) ? "" : goodsBean.getAct_id();


                    // Goods with no source tag are reported as coming from search.
                    String pFrom = "search";
                    if (TextUtils.isEmpty(goodsBean.getP_from())) {
                        pFrom = "search";
                    } else
                        pFrom = goodsBean.getP_from();
                    // CommonUtils.isInStoredList picks the route for this pFrom. A listed source
                    // opens the page through openGoodsDetailPage with a query string; any other
                    // source opens GoodsDetailActivity directly.
                    boolean activityFlag = CommonUtils.isInStoredList(getContext(), pFrom);
                    if (activityFlag) {
                        // Example: goods id 88 with no p_from and no act_id gives
                        // goods_id=88&p_from=search&act_id=&page_source=买手店铺 followed by the
                        // URI-encoded keyword; only the keyword is encoded.
                        CommonUtils.openGoodsDetailPage(getContext(),
                                "goods_id=" + goodsBean.getGoods_id() + "&p_from=" + pFrom + "&act_id=" + actId + "&page_source=买手店铺" + Uri.encode(keyword), "买手店铺");
                    } else {
                        // The direct route sends the same defaults as separate extras plus the sku
                        // id, and its page route carries the keyword without encoding.
                        Intent goodsDetailIntent = new Intent(getContext(), GoodsDetailActivity.class);
                        goodsDetailIntent.putExtra(AppConstants.goodsId, goodsBean.getGoods_id());
                        goodsDetailIntent.putExtra(AppConstants.actId, TextUtils.isEmpty(goodsBean.getAct_id()) ? "" : goodsBean.getAct_id());
                        goodsDetailIntent.putExtra(AppConstants.pFrom, TextUtils.isEmpty(goodsBean.getP_from()) ? "search" : goodsBean.getP_from());
                        goodsDetailIntent.putExtra(AppConstants.skuId, goodsBean.getSku_id());
                        goodsDetailIntent.putExtra(AppConstants.pageRout, "买手店铺" + keyword);
                        getContext().startActivity(goodsDetailIntent);
                    }

                    // Tracking runs after either route.
                    trackGoodsView(goodsBean);
                }

                @Override
                public void onRecommendClick(HomeLikeInfoBean.DataBean.ListBean recommendBean) {

                }

                @Override
                public void onBrandClick(SearchResultBean.DataBean.BrandListBean brandBean) {
                }

                @Override
                public void onTagClick(String tag) {
                }

                @Override
                public void onCategoryClick(String categoryId, String id) {
                }
            });


        }

    }

    /**
     * Builds the event payload from the tapped goods and the stored membership flag and sends it
     * to ZhugeSDK; it does nothing without a context.
     */
    private void trackGoodsView(SearchResultBean.DataBean.GoodsListBean searchResultBean) {
        if (getContext() == null)
            return;
        try {
            JSONObject trackObject = new JSONObject();
            trackObject.put("平台", "APP-Android");
            // This entry carries the current search keyword.
            trackObject.put("用户ID", keyword);
            trackObject.put("商品", "商品名_" + searchResultBean.getGoods_id());
            // A stored value above zero counts as a member, so the vip price is reported; any
            // other value reports the regular price.
            int isMember = SpUtils.getInt(getContext(), AppConstants.isMember);
            if (isMember > 0) {
                trackObject.put("会员：", "会员");
                trackObject.put("价格", "会员价_" + searchResultBean.getChina_vip_price());
            } else {
                trackObject.put("会员：", "非会员");
                trackObject.put("价格", "非会员价_" + searchResultBean.getChina_goods_price());
            }

            //追踪点击买手商品详情事件
            ZhugeSDK.getInstance().track(getContext(), "点击_社区_买手_商品详情", trackObject);
        } catch (JSONException e) {
            // A JSON failure only drops the event; the detail page has already been opened.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the container open for requests made after the view is
        // rebuilt.
        disposables.clear();
        super.onDestroyView();
    }


}
