/*
 * Pull-to-refresh container: pulling the content down calls RefreshListener.onRefresh, and a list
 * child that reaches its end while load-more is allowed calls onLoadMore once until
 * finishLoadMore.
 */
package com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class MyPullToRefreshLayout extends SwipeRefreshLayout {

    private RefreshListener refreshListener;
    private boolean canLoadMore = true;
    private boolean loadingMore;

    public MyPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public MyPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private void loadMore() {
        if (canLoadMore && !loadingMore && !isRefreshing() && refreshListener != null) {
            loadingMore = true;
            refreshListener.onLoadMore();
        }
    }

    public void initRefresh() {
        setEnabled(true);
        setRefreshing(false);
        loadingMore = false;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void autoRefresh() {
        setRefreshing(true);
        // posted, as the pull animation would: callers may set the listener right after this call
        post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        loadingMore = false;
    }
}
