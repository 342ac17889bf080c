/*
 * Shows a paged grid of clearance goods on a home tab, set up the first time the tab is lazily
 * shown. lazyLoad wires the grid, a shimmer skeleton, pull-to-refresh and load-more. A refresh
 * fetches the one-yuan-grab groups and page 1 of clearance goods side by side, while load-more
 * appends the next page tracked by pageIndex. The three lists are shared with
 * HomeClearanceAdapter, so every callback changes them in place and then notifies the adapter.
 * Each loaded clearance page is also reported as an exposure event, and pending list requests are
 * cancelled in onDestroyView.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.velvenia.dolphinhouse.entity.HomeClearanceBean;
import com.velvenia.dolphinhouse.entity.MonopolyBean;
import com.velvenia.dolphinhouse.ui.adapter.HomeClearanceAdapter;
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
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页清仓
 */
public class HomeAClearanceFragment extends BaseOnceFragment {
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_layout;
    @BindView(R.id.rv_home_home)
    RecyclerView rv_home_home;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;

    /**
     * Created in lazyLoad over the three lists below; it keeps those list instances, so they are
     * cleared and refilled rather than replaced.
     */
    HomeClearanceAdapter adapter;

    /**
     * Clearance goods the adapter shows: a refresh replaces the contents and load-more appends to
     * them.
     */
    private List<HomeClearanceBean.DataBean.ListBean> clearanceList = new ArrayList<>();
    /**
     * Last clearance page loaded; a successful refresh sets it to 1 and load-more moves it up or
     * back.
     */
    private int pageIndex = 1;
    /**
     * Goods of every one-yuan-grab group flattened into one list, rebuilt on each refresh.
     */
    private List<MonopolyBean.DataBean.ListBean.GoodsListBean> goodsList = new ArrayList<>();
    /**
     * The one-yuan-grab groups themselves, kept next to their flattened goods.
     */
    private List<MonopolyBean.DataBean.ListBean> monopolyList = new ArrayList<>();
    /**
     * Buffer reused by reportExposure and emptied at the start of each report, so only the page
     * being reported is sent.
     */
    private List<Map<String,String>> exposureData = new ArrayList<>();
    /**
     * Holds the refresh and load-more subscriptions so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Public no-argument constructor, which Android needs to recreate the fragment.
     */
    public HomeAClearanceFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_clearance;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    protected void lazyLoad() {
        rv_home_home.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
        rv_home_home.addItemDecoration(new RecyclerHomeItemDecoration(20, 2, 1));
        // The adapter keeps these exact list objects, so later clear/addAll calls are what it
        // shows once notifyDataSetChanged runs.
        adapter = new HomeClearanceAdapter(getContext(), clearanceList,goodsList,monopolyList);
        rv_home_home.setAdapter(adapter);

        // The skeleton swaps a shimmering placeholder in for the real adapter until hide() runs
        // after the first clearance page loads; if that refresh fails, the placeholder stays.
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

            // Starts a refresh with no user pull; the first data load comes from the refresh
            // listener registered next.
            srl_refresh_layout.autoRefresh();
            srl_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                    // A refresh sends two independent requests, for the one-yuan-grab groups and
                    // for page 1 of clearance goods, and they may finish in either order.
                    final String monopolyUrl = "/yiyuangrab?vue=true";
                    disposables.add(RemoteApi.getMonopoly(monopolyUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    // The observer is raw-typed, so each emission is cast to the
                                    // expected bean.
                                    handleMonopoly((MonopolyBean) o);
                                }

                                /**
                                 * 用一元抢数据替换商品列表，有商品时刷新适配器
                                 */
                                public void handleMonopoly(MonopolyBean bean) {
                                    List<MonopolyBean.DataBean.ListBean> list = bean.getData().getList();
                                    // An empty or missing group list clears the previous
                                    // one-yuan-grab data.
                                    goodsList.clear();
                                    monopolyList.clear();
                                    if (list != null && list.size() > 0) {
                                        monopolyList.addAll(list);
                                        // Flattens the goods of each group into goodsList,
                                        // skipping groups whose goods are null or empty.
                                        for (int i = 0; i < list.size(); i++) {
                                            List<MonopolyBean.DataBean.ListBean.GoodsListBean> goods = list.get(i).getGoods_list();
                                            if (goods != null && goods.size() > 0) {
                                                goodsList.addAll(goods);
                                            }
                                        }
                                        // Example: groups with 3 and 0 goods give monopolyList
                                        // size 2 and goodsList size 3, then a notify. If groups
                                        // exist but none has goods, the lists change but the
                                        // adapter is not notified.
                                        if (goodsList != null && goodsList.size() > 0) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only logs; ending the refresh animation is left to the
                                    // clearance request.
                                    com.orhanobut.logger.Logger.d("首页一元抢失败 == " + e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            }));
                    String urlClearance = "/clearance/main/goodslistpost?vue=true&cur_page=1&page_size=20";
                    disposables.add(RemoteApi.getHomeClearance(urlClearance)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleClearanceData((HomeClearanceBean) o);
                                }

                                public void handleClearanceData(HomeClearanceBean bean) {
                                    // The list is replaced, not appended to, and pageIndex is
                                    // reset so the next load-more asks for page 2.
                                    pageIndex = 1;
                                    clearanceList.clear();
                                    clearanceList.addAll(bean.getData().getList());
                                    adapter.notifyDataSetChanged();
                                    // Removes the placeholder and puts the real adapter back once
                                    // real data is in the list.
                                    skeletonScreen.hide();
                                    //上报曝光数据
                                    reportExposure(bean.getData().getList());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Error and completion both end the refresh animation; on
                                    // error the list keeps what it had before.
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
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page number is raised before the request and lowered again on failure,
                    // so the next load-more asks for the failed page again.
                    pageIndex++;
                    // Example: after a refresh pageIndex is 1, so the first load-more requests
                    // cur_page=2 with page_size=20.
                    String urlClearance = "/clearance/main/goodslistpost?vue=true&cur_page=" + pageIndex + "&page_size=20";
                    disposables.add(RemoteApi.getHomeClearance(urlClearance)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleMoreClearance((HomeClearanceBean) o);
                                }

                                private void handleMoreClearance(HomeClearanceBean bean) {
                                    // The page is appended as received; items repeated across
                                    // pages are not filtered out.
                                    clearanceList.addAll(bean.getData().getList());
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
                // canScrollVertically(-1) is false only when the list is at its top, so the button
                // hides when the scroll state changes there.
                boolean canScrollVertically = recyclerView.canScrollVertically(-1);
                if (!canScrollVertically) {
                    iv_home_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any real movement, up or down, shows the button; an onScrolled call with dy of
                // 0, as after a layout pass, hides it.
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
                // Jumps to the first item without animation.
                rv_home_home.scrollToPosition(0);
            }
        });
    }

    /**
     * 上报曝光数据
     */
    private void reportExposure(List<HomeClearanceBean.DataBean.ListBean> data) {
        // Builds one map per item with goods_id, sku_id, trace_id and trace_info, and sends them
        // as a JSON array under the "clearance" tag with device, network and stored location data.
        // Example: a page of 20 goods becomes a JSON array of 20 objects.
        String channel = CommonUtils.getModel();
        // Emptied first because the list is a field reused by every report.
        exposureData.clear();
        for (int i = 0; i < data.size(); i++) {
            Map<String, String> params = new HashMap<>();
            String goodsId = data.get(i).getGoods_id();
            String skuId = data.get(i).getSku_id();
            String traceId = data.get(i).getTrace_id();
            String traceInfo = data.get(i).getTrace_info();
            params.put("goods_id", goodsId);
            params.put("sku_id", skuId);
            params.put("trace_id", traceId);
            params.put("trace_info", traceInfo);
            exposureData.add(params);
        }
        // This subscription is not added to disposables, so onDestroyView does not cancel a report
        // already under way.
        RemoteApi.reportExpose(channel,
                "android",
                "expose",
                new Gson().toJson(exposureData),
                "clearance",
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
        // clear() disposes the pending list requests so their callbacks do not run against a
        // destroyed view, and it leaves the composite open for later additions.
        disposables.clear();
        super.onDestroyView();
    }

}
