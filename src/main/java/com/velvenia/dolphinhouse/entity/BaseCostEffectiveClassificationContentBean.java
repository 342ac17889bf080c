/*
 * Holds an int view type for a list item, with named codes 0 and 1.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class BaseCostEffectiveClassificationContentBean {
    /**
     * Defaults to 0, so a bean whose type was never set reads as ORDERTYPE_ITEM_GOODSBIG.
     */
    public int viewType;
    public static final int ORDERTYPE_ITEM_GOODSBIG = 0;
    public static final int ORDERTYPE_ITEM_GOODSSMALL = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
