/*
 * Holds the same four counters as the other goods-detail beans plus love_list, a list of
 * LoveListBean entries, with pass-through accessors. love_list is null until set rather than
 * empty, so loops over it need a null check. getLove_list returns the stored list itself, so edits
 * made through it change this bean.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class GoodsDetailLoveList {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int relation_count;
    public int order_count;
    public int market_level;
    public double coefficient;
    public List<LoveListBean> love_list;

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

    public List<LoveListBean> getLove_list() {
        return love_list;
    }

    public void setLove_list(List<LoveListBean> love_list) {
        this.love_list = love_list;
    }


}
