/*
 * Holds an int view type for a list item; only code 0 is named.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class BaseCostEffectiveTabContentBean {
    /**
     * Defaults to 0, which already equals ORDERTYPE_ITEM_GOODS, so an unset bean and a goods bean
     * look the same.
     */
    public int viewType;
    public static final int ORDERTYPE_ITEM_GOODS = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
