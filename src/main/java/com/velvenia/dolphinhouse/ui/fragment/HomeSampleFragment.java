/*
 * Shows a paged list of sample items inside a pull-to-refresh layout. It loads page 1 on first
 * display and the next page when more is requested. lazyLoad shows a loading dialog, wires the
 * refresh layout and scroll listener, then calls loadPage(true). loadPage keeps the page counter
 * and the items list; its callback builds the adapter on the first successful refresh, appends
 * each page to items and hands the whole list to the adapter. finishRefresh ends every request on
 * the refresh layout and closes the dialog. The ivHomeTop button shows while the list moves;
 * tapping it forces the layout into loading and jumps back to the first row.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseOnceFragment;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.HomeSampleBean;
import com.velvenia.dolphinhouse.ui.adapter.HomeSampleAdapter;
import com.velvenia.dolphinhouse.ui.view.SRLCustomFooter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velvenia.dolphinhouse.api.GoodsApi;
import com.velvenia.dolphinhouse.api.ResultCallback;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.StatUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeSampleFragment extends BaseOnceFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.rv_home_sample)
    public RecyclerView rvHomeSample;

    /**
     * Accumulates every page received since the last successful refresh, which clears it; it is
     * always passed whole to the adapter.
     */
    public List<HomeSampleBean.ListBean> items = new ArrayList<>();

    @BindView(R.id.srl_refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public HomeSampleAdapter adapter;

    /**
     * One-based number of the last requested page: a refresh resets it to 1, a next-page request
     * adds 1 before calling the API, an empty next page subtracts 1, and a failure or a response
     * with no data restores the earlier value.
     */
    public int page = 1;
    /**
     * True until the first successful refresh builds the adapter. The error path sets it back to
     * true, so the next successful refresh creates a new adapter and reports the load time again.
     */
    public boolean firstLoad = true;
    /**
     * Set in lazyLoad and read in setupRecyclerView, so the reported time spans from lazyLoad to
     * the first successful page.
     */
    public long startTime;

    public LoadingDialog loadingDialog;

    /**
     * Label passed along with the load-time statistic.
     */
    public String title = "中小样";

    @BindView(R.id.iv_home_top)
    public ImageView ivHomeTop;

    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Later refreshes skip this block and reuse the same adapter, unless an error has reset
        // firstLoad.
        if (firstLoad) {
            firstLoad = false;
            StatUtils.trackLoadTime(context, startTime, title);
            rvHomeSample.setLayoutManager(new LinearLayoutManager(context));
            adapter = new HomeSampleAdapter(context);
            rvHomeSample.setAdapter(adapter);
        }
    }

    private void setupScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rvHomeSample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 7361, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false once the list cannot move further up, so the
                // button is hidden when scrolling settles at the start.
                if (!recyclerView.canScrollVertically(-1)) {
                    ivHomeTop.setVisibility(View.GONE);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 7362, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement, up or down, shows the button; a zero vertical delta hides
                // it.
                ivHomeTop.setVisibility(dy == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void setupRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7350, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // All three entries are the same colour resource.
        RefreshHeader header = new MaterialHeader(context).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000});
        // The OnRefreshListener reloads from page 1, and the OnLoadMoreListener asks for the next
        // page; both go through loadPage.
        this.refreshLayout.setRefreshHeader(header).setRefreshFooter(new SRLCustomFooter(context)).setHeaderHeight(50.0F).setOnRefreshListener((refreshlayout) -> {
            if (PatchProxy.proxy(new Object[]{refreshlayout}, this, changeQuickRedirect, false, 7356, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                return;
            }
            this.loadPage(true);
        }).setOnLoadMoreListener((refreshlayout) -> {
            if (PatchProxy.proxy(new Object[]{refreshlayout}, this, changeQuickRedirect, false, 7355, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                return;
            }

            this.loadPage(false);
        });
    }

    /**
     * If the state field cannot be found or set, the exception is only printed, and the two layout
     * calls after the try still run.
     */
    private void forceRefreshing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Puts the layout into its loading state through its private field
        try {
            Field mState = refreshLayout.getClass().getDeclaredField("mState");
            mState.setAccessible(true);
            mState.set(refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState.Loading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishLoadMore();
    }

    /**
     * The caller passes loadPage's refresh flag, so a page-1 request always ends with finishRefresh() and a
     * next-page request with finishLoadMore(), whatever the outcome.
     */
    private void finishRefresh(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (refresh ? 1 : 0))}, this, changeQuickRedirect, false, 7352, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (refresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // The dialog exists only after lazyLoad. The first request to finish dismisses it, and
        // later calls find it already hidden.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }

    }

    @OnClick({R.id.iv_home_top})
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        forceRefreshing();
        // new Handler() binds to the current thread's looper, here the one that delivered the
        // click; the scroll to row 0 runs 20 ms after forceRefreshing returns.
        new Handler().postDelayed(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7354, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            rvHomeSample.scrollToPosition(0);
        }, 20L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_sample;
    }

    @Override
    public void initData(Bundle inState) {
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void lazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StatUtils.trackPage(context, "中小样详情页");
        // Taken before the dialog and the first request, so the tracked time covers the whole
        // first load.
        startTime = System.currentTimeMillis();
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        setupRefreshLayout();
        setupScrollListener();
        loadPage(true);
    }

    /**
     * Example: a refresh sets page to 1, and two next-page requests make it 2, then 3. If the
     * request for 3 fails, onError brings page back to 2, so the next request asks for 3 again.
     */
    private void loadPage(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (refresh ? 1 : 0))}, this, changeQuickRedirect, false, 7347, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final int previousPage = page;
        if (refresh) {
            page = 1;
        } else {
            ++page;
        }

        GoodsApi.getHomeSample(this, page, new ResultCallback<HomeSampleBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(BaseBean<HomeSampleBean> result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7359, new Class[]{BaseBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                HomeSampleBean data = result.getData();
                // A response with no data changes no list state and restores the page, but still
                // ends the refresh and closes the dialog.
                if (data != null) {
                    List<HomeSampleBean.ListBean> dataList = data.getList();
                    // Clearing before the page-1 rows are added makes a refresh replace the list
                    // rather than append to it. setSampleData receives the whole response bean
                    // only on refreshes.
                    if (refresh) {
                        items.clear();
                        setupRecyclerView();
                        if (adapter != null) {
                            adapter.setSampleData(data);
                        }
                    }

                    // Example: page 1 with 10 rows gives 10 items, and page 2 with 10 rows gives
                    // 20, each time passed whole to setItems. An empty or null list adds nothing,
                    // undoes a next page's step and calls finishLoadMoreWithNoMoreData() on the layout.
                    if ((dataList != null) && (dataList.size() > 0)) {
                        items.addAll(dataList);
                        // adapter stays null until a refresh has succeeded; this check keeps an
                        // earlier next-page result from failing.
                        if (adapter != null) {
                            adapter.setItems(items);
                        }
                    } else {
                        if (!refresh) {
                            --page;
                        }
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    page = previousPage;
                }

                finishRefresh(refresh);
            }

            @Override
            public void onError(Throwable throwable, String message) {
                if (PatchProxy.proxy(new Object[]{throwable, message}, this, changeQuickRedirect, false, 7360, new Class[]{Throwable.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                firstLoad = true;
                // Restores the page from before the request, so a failed next page is requested
                // again and a failed refresh keeps the pages already shown.
                page = previousPage;

                // The error message is shown as a toast, and the request is then ended through the
                // same finishRefresh path as a success.
                ToastUtils.show(message);
                finishRefresh(refresh);
            }
        });
    }
}
