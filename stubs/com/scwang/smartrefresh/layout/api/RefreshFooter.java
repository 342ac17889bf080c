// Replacement for SmartRefreshLayout 1.1.x (not served): a pull-up footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);
}
