/*
 * Pull-down refresh and pull-up load callbacks of MyPullToRefreshLayout.
 */
package com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout;

public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
