/*
 * Carries only relation_count, order_count, market_level and coefficient, the same four values
 * that GoodsDetailLoveList, GoodsDetailDayMoneyBean and others declare on their own with no shared
 * base type. The ints read 0 and coefficient reads 0.0 until set.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class GoodsDetailReportBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int relation_count;
    public int order_count;
    public int market_level;
    public double coefficient;

    public int getRelation_count() {
        return relation_count;
    }

    public void setRelation_count(int relation_count) {
        this.relation_count = relation_count;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int getMarket_level() {
        return market_level;
    }

    public void setMarket_level(int market_level) {
        this.market_level = market_level;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }
}
