// Replacement for SmartRefreshLayout 1.1.x (not served): the handle a header or footer gets on its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
