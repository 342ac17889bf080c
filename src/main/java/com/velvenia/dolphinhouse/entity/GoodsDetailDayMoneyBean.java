/*
 * Pairs the four counters shared with the other goods-detail beans (relation_count, order_count,
 * market_level, coefficient) with a nested DayMoneyBean in day_money. Nothing creates day_money by
 * default, so reading the nested values needs a null check first. The accessors store and return
 * values unchanged.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class GoodsDetailDayMoneyBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int relation_count;
    public int order_count;
    public int market_level;
    public double coefficient;
    public DayMoneyBean day_money;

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

    public DayMoneyBean getDay_money() {
        return day_money;
    }

    public void setDay_money(DayMoneyBean day_money) {
        this.day_money = day_money;
    }

    /**
     * Static nested class, so it can be created with no outer instance. Here is_open is a String,
     * whereas GoodsBuyLimit declares is_open as an int, so the two can't be compared the same way.
     */
    public static class DayMoneyBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String total_money;
        public String is_open;
        /**
         * seconds and is_show_icon are ints that read 0 when unset. total_money stays a String, so
         * any sum needs parsing.
         */
        public int seconds;
        public int is_show_icon;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public int getIs_show_icon() {
            return is_show_icon;
        }

        public void setIs_show_icon(int is_show_icon) {
            this.is_show_icon = is_show_icon;
        }
    }
}
