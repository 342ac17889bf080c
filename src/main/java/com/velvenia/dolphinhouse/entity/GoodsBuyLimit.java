/*
 * Carries an int is_open and an int limit with plain accessors, and both read 0 until set. It is
 * Serializable with a JVM-derived serialVersionUID, so changing its fields breaks old serialized
 * forms.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class GoodsBuyLimit  implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int is_open;
    public int limit;

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
