/*
 * Shows a paged grid of limited-quantity goods, set up the first time the tab is lazily shown.
 * lazyLoad wires a six-span grid, a shimmer skeleton, pull-to-refresh that loads page 1, and
 * load-more that appends the page tracked by pageIndex; all of these use the globalbottom endpoint
 * with type=1. HomeLimitAdapter keeps limitList itself, so callbacks change it in place and then
 * notify. Each loaded page is reported as an exposure event using the Context stored in onAttach,
 * and pending list requests are cancelled in onDestroyView.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseOnceFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.HomeLimitBean;
import com.velvenia.dolphinhouse.ui.adapter.HomeLimitAdapter;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.RecyclerHomeItemDecoration;
import com.velvenia.dolphinhouse.utils.DeviceUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页限量
 */
public class HomeALimitFragment extends BaseOnceFragment {
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_home_home)
    RecyclerView rv_home_home;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;

    /**
     * Created in lazyLoad over limitList.
     */
    HomeLimitAdapter adapter;
    /**
     * Shared with the adapter: a refresh replaces the contents and load-more appends to them.
     */
    private List<HomeLimitBean.DataBean.ListBean> limitList = new ArrayList<>();
    /**
     * Last page requested: a successful refresh sets it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Buffer reused by reportExposure and emptied at the start of each report.
     */
    private List<Map<String,String>> exposureData = new ArrayList<>();
    /**
     * Holds the refresh and load-more subscriptions so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_limit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {

    }


    @Override
    protected void lazyLoad() {
        rv_home_home.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
        rv_home_home.addItemDecoration(new RecyclerHomeItemDecoration(20, 2, 1));

        // The adapter keeps this exact list object, so later clear/addAll calls are what it shows
        // after notifyDataSetChanged.
        adapter = new HomeLimitAdapter(getContext(), limitList,"限量");
        rv_home_home.setAdapter(adapter);
        // The placeholder stands in for the real adapter until hide() runs after the first page
        // loads; if that refresh fails, it stays.
        SkeletonScreen skeletonScreen = Skeleton.bind(rv_home_home)
                .adapter(adapter)
                .load(R.layout.skeleton_grid)
                .shimmer(true)
                .show();

        // The refresh header, the footer and both listeners need a Context and are skipped without
        // one; the back-to-top wiring below still runs.
        if (getContext() != null) {
            srl_refresh_layout.setHeaderHeight(50.0F);
            srl_refresh_layout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));

            srl_refresh_layout.setRefreshFooter(new CustomFooter(getContext()));

            // Starts a refresh with no user pull; the first load comes from the refresh listener
            // registered next.
            srl_refresh_layout.autoRefresh();
            srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                    // A refresh asks for page 1 with 20 items.
                    String url = "/index/index/globalbottom?vue=true&type=1&cur_page=1&page_size=20";
                    disposables.add(RemoteApi.getHomeLimit(url)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    // The observer is raw-typed, so each emission is cast to
                                    // HomeLimitBean.
                                    handleLimitData((HomeLimitBean) o);
                                }

                                public void handleLimitData(HomeLimitBean bean) {
                                    // The list is replaced and the page reset, so the next
                                    // load-more asks for page 2.
                                    pageIndex = 1;
                                    limitList.clear();
                                    limitList.addAll(bean.getData().getList());
                                    adapter.notifyDataSetChanged();
                                    // Puts the real adapter back in place of the placeholder once
                                    // real data is in the list.
                                    skeletonScreen.hide();
                                    //上报曝光数据
                                    reportExposure(bean.getData().getList());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Error and completion both end the refresh animation; on
                                    // error the list keeps what it had.
                                    srl_refresh_layout.finishRefresh();
                                }

                                @Override
                                public void onComplete() {
                                    srl_refresh_layout.finishRefresh();
                                }
                            }));

                }

            });
            srl_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                    // Raised before the request and lowered again on failure, so a failed page is
                    // asked for again by the next load-more.
                    pageIndex++;
                    // Example: after a refresh pageIndex is 1, so the first load-more requests
                    // cur_page=2 with page_size=20.
                    String pingUrl = "/index/index/globalbottom?vue=true&type=1&cur_page=" + pageIndex + "&page_size=20";
                    disposables.add(RemoteApi.getHomeLimit(pingUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleMoreLimit((HomeLimitBean) o);
                                }

                                public void handleMoreLimit(HomeLimitBean bean) {
                                    // The page is appended as received; items repeated across
                                    // pages are not filtered out.
                                    limitList.addAll( bean.getData().getList());
                                    if (adapter != null)
                                        adapter.notifyDataSetChanged();
                                    //上报曝光数据
                                    reportExposure(bean.getData().getList());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    pageIndex--;
                                    srl_refresh_layout.finishLoadMore();
                                }

                                @Override
                                public void onComplete() {
                                    // Ends the load-more footer after success; onError does the
                                    // same after failure.
                                    srl_refresh_layout.finishLoadMore();
                                }
                            }));
                }
            });
        }


        rv_home_home.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // False only at the very top of the list, so the button hides when the scroll
                // state changes there.
                boolean canScrollVertically = recyclerView.canScrollVertically(-1);
                if (!canScrollVertically) {
                    iv_home_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any real movement shows the button; an onScrolled call with dy of 0, as after a
                // layout pass, hides it.
                if (dy != 0) {
                    iv_home_top.setVisibility(View.VISIBLE);
                } else {
                    iv_home_top.setVisibility(View.GONE);
                }
            }
        });
        iv_home_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_home_home.scrollToPosition(0);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored because reportExposure passes this context to DeviceUtils and CommonUtils.
        this.context = context;
    }

    /**
     * 上报曝光数据
     */
    private void reportExposure(List<HomeLimitBean.DataBean.ListBean> data){
        // Sends one map of goods_id, sku_id, trace_id and trace_info per item as a JSON array
        // under the "global" tag. Example: a page of 20 goods becomes a JSON array of 20 objects.
        String channel = CommonUtils.getModel();
        // Emptied first so that earlier pages are not sent again.
        exposureData.clear();
        for (int i = 0; i < data.size(); i++) {
            Map<String,String> params = new HashMap<>();
            String goodsId = data.get(i).getGoods_id();
            String skuId = data.get(i).getSku_id();
            String traceId = data.get(i).getTrace_id();
            String traceInfo = data.get(i).getTrace_info();
            params.put("goods_id",goodsId);
            params.put("sku_id",skuId);
            params.put("trace_id",traceId);
            params.put("trace_info",traceInfo);
            exposureData.add(params);
        }
        // This subscription is not added to disposables, so onDestroyView does not cancel a report
        // already under way.
        RemoteApi.reportExpose(channel,
                        "android",
                        "expose",
                        new Gson().toJson(exposureData),
                        "global",
                        DeviceUtils.getDeviceInfo(context),
                        CommonUtils.getNetworkType(context),
                        SpUtils2.getValue(AppConstants.longitude),
                        SpUtils2.getValue(AppConstants.latitude)
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleExposureResponse((ResponseBody) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged and not retried.
                        com.orhanobut.logger.Logger.d("清仓曝光失败 == " + e.getMessage());
                    }

                    private void handleExposureResponse(ResponseBody responseBody) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计，页面话单跟踪
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟统计，页面话单跟踪
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending list requests before the view goes away, and keeps the composite
        // open for later additions.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * A plain holder of two view references with no behaviour of its own; because it is static, it
     * holds no reference to the fragment.
     */
    public static class NetViewHolder {
        ImageView ivEvaluateImg;
        android.support.v7.widget.CardView cvImg;
    }

}
