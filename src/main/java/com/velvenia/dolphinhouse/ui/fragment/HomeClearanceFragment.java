/*
 * Shows a paged three-column grid of clearance goods that starts loading the first time the
 * fragment becomes visible. lazyLoad records a start time, shows a loading dialog, wires the
 * refresh layout, grid and scroll listener, then requests page one. Pull-to-refresh, the adapter's
 * countdown callback and load-more all go through loadPage, whose callback fills the shared
 * clearanceList and then calls onLoadFinished. A floating top button appears while the list
 * scrolls; tapping it resets the refresh layout's state and jumps back to the first row. The
 * adapter's countdown ticker is cancelled when the view is destroyed.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseOnceFragment;
import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.ClearanceBean;
import com.velvenia.dolphinhouse.ui.adapter.ClearanceAdapter;
import com.velvenia.dolphinhouse.ui.view.SRLCustomFooter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.velvenia.dolphinhouse.api.GoodsApi;
import com.velvenia.dolphinhouse.api.ResultCallback;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.StatUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeClearanceFragment extends BaseOnceFragment {

    @BindView(R.id.rv_home_clearance)
    RecyclerView rvHomeClearance;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_home_top)
    ImageView ivHomeTop;

    private ClearanceAdapter adapter;
    /**
     * 1-based page number sent to the server. It is reset to 1 on refresh, incremented before a
     * load-more request, and restored to its earlier value if a request fails.
     */
    private int pageIndex = 1;
    /**
     * Holds every page received since the last refresh. The adapter is handed this same list after
     * each page.
     */
    private List<ClearanceBean.AllListBean.ListBean> clearanceList = new ArrayList<>();
    private Dialog loadingDialog;
    /**
     * Cleared after the first successful response, so the load time is reported only once.
     */
    private boolean firstLoad = true;
    /**
     * Set in lazyLoad and passed to the one-time load-time report.
     */
    private long startTimeMillis;
    /**
     * Label passed with the load-time report.
     */
    private String category = "清仓";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_clearance;
    }

    @Override
    public void lazyLoad() {
        // Taken before any setup, so the reported time covers view wiring as well as the first
        // request.
        startTimeMillis = System.currentTimeMillis();

        // The dialog stays up until onLoadFinished dismisses it.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();

        initRefreshLayout();
        initRecyclerView();
        initScrollListener();
        // loadPage's callback uses adapter and refreshLayout, so both are set up before the first
        // request.
        loadPage(true);
    }

    private void initRecyclerView() {
        rvHomeClearance.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        adapter = new ClearanceAdapter(mContext);
        rvHomeClearance.setAdapter(adapter);
        // When the adapter's countdown finishes, the whole list reloads from page one.
        adapter.setOnClearanceCountDownListener(() -> {
            loadPage(true);
        });
    }

    private void initScrollListener() {
        rvHomeClearance.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only at the very top, so the button is hidden
                // once scrolling settles there.
                if (!recyclerView.canScrollVertically(-1)) {
                    ivHomeTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement shows the button, while a purely horizontal movement (dy
                // == 0) hides it.
                ivHomeTop.setVisibility(dy == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void initRefreshLayout() {
        // Registers a header and a custom footer and passes 50 to c. It then attaches two lambdas:
        // the first reloads from page one, and the second requests the next page.
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setColorSchemeResources(new int[]{R.color.color_000000, R.color.color_000000, R.color.color_000000}))
                .setRefreshFooter(new SRLCustomFooter(mContext))
                .setHeaderHeight(50.0F)
                .setOnRefreshListener(layout -> loadPage(true))
                .setOnLoadMoreListener(layout -> loadPage(false));
    }

    private void onLoadFinished(boolean isRefresh) {
        // Which of the two calls runs depends on the kind of load that just ended. The dialog is
        // dismissed only if it exists and is still showing.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void loadPage(boolean isRefresh) {
        final int previousIndex = pageIndex;
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        // Asks for 30 items per page. For example, three load-mores after a refresh request pages
        // 2, 3 and then 4.
        GoodsApi.getClearanceList(HomeClearanceFragment.this, pageIndex, 30, new ResultCallback<ClearanceBean>() {
            @Override
            public void onSuccess(BaseBean<ClearanceBean> result) {
                ClearanceBean bean = result.getData();
                if (bean == null) {
                    pageIndex = previousIndex;
                    onLoadFinished(isRefresh);
                    return;
                }
                List<ClearanceBean.AllListBean.ListBean> beans = bean.getAll_list().getList();

                // A refresh discards earlier pages and gives the adapter the whole response before
                // the new rows are appended.
                if (isRefresh) {
                    clearanceList.clear();
                    adapter.setClearanceBean(bean);
                }
                // An empty or missing page leaves clearanceList unchanged, undoes a next page's
                // step and marks no more data on the refresh layout instead.
                if (beans != null && beans.size() > 0) {
                    clearanceList.addAll(beans);
                    adapter.setAllCommodityList(clearanceList);
                } else {
                    if (!isRefresh) {
                        pageIndex--;
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                onLoadFinished(isRefresh);
                if (firstLoad) {
                    firstLoad = false;
                    StatUtils.reportLoadTime(mContext, startTimeMillis, category);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Undoes the page step, so the next load-more asks for the same page again. For
                // example, a failed request for page 3 leaves pageIndex at 2.
                pageIndex = previousIndex;
                ToastUtils.show(msg);
                onLoadFinished(isRefresh);
            }
        });
    }


    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(mContext);
    }

    @Override
    public void onDestroyView() {
        // Stops the adapter's countdown before the views are released, so it does not keep ticking
        // after the view is gone.
        if (adapter != null) {
            CountDownHelper ticker = adapter.getTicker();
            if (ticker != null) {
                ticker.cancel();
            }
        }

        super.onDestroyView();
    }

    @OnClick(R.id.iv_home_top)
    public void onViewClicked() {
        // The refresh state is reset first, and the scroll to row 0 is posted to run 20 ms later.
        resetRefreshState();

        new Handler().postDelayed(() -> rvHomeClearance.scrollToPosition(0), 20);
    }

    private void resetRefreshState() {
        try {
            // Writes the layout's private mState field by reflection. If the lookup or write
            // throws, the stack trace is printed and the two calls below still run.
            Field mState = refreshLayout.getClass().getDeclaredField("mState");
            mState.setAccessible(true);
            mState.set(refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState.Loading);//修改mState状态
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishLoadMore();
    }
}
