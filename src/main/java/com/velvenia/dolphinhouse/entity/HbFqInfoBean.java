/*
 * Holds the hb_fq selection state as String fields with pass-through accessors, plus an int
 * hb_fq_is_selected. Only hb_fq_num and hb_fq_each_price start non-null, both at "0", and the rest
 * stay null until set. Nothing links hb_fq_is_selected to hb_fq_num, so the two can disagree. A
 * setter given null replaces the "0" default.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class HbFqInfoBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String hb_fq_select;//选择分期方案
    public String hb_fq_desc;//补充说明
    public String hb_fq_mx;//分期明细
    public String hb_fq_text;
    public String hb_fq_cashier_text;
    /**
     * Stored as text, so a check for the default has to compare strings, e.g.
     * "0".equals(hb_fq_num), not a number. Java deserialization does not run this initializer; the
     * value comes from the stream.
     */
    public String hb_fq_num = "0";//0代表尚未选择分期
    public String hb_fq_each_price = "0";//每期服务费，默认为0
    /**
     * A separate field from hb_fq_each_price, with no default, so it reads null until set.
     */
    public String hb_each_service_fee;
    /**
     * Reads 0 when never set.
     */
    public int hb_fq_is_selected;

    public String getHb_fq_select() {
        return hb_fq_select;
    }

    public void setHb_fq_select(String hb_fq_select) {
        this.hb_fq_select = hb_fq_select;
    }

    public String getHb_fq_text() {
        return hb_fq_text;
    }

    public void setHb_fq_text(String hb_fq_text) {
        this.hb_fq_text = hb_fq_text;
    }

    public String getHb_fq_desc() {
        return hb_fq_desc;
    }

    public void setHb_fq_desc(String hb_fq_desc) {
        this.hb_fq_desc = hb_fq_desc;
    }

    public String getHb_fq_mx() {
        return hb_fq_mx;
    }

    public void setHb_fq_mx(String hb_fq_mx) {
        this.hb_fq_mx = hb_fq_mx;
    }

    public String getHb_fq_cashier_text() {
        return hb_fq_cashier_text;
    }

    public void setHb_fq_cashier_text(String hb_fq_cashier_text) {
        this.hb_fq_cashier_text = hb_fq_cashier_text;
    }

    public String getHb_fq_num() {
        return hb_fq_num;
    }

    public void setHb_fq_num(String hb_fq_num) {
        this.hb_fq_num = hb_fq_num;
    }

    public String getHb_fq_each_price() {
        return hb_fq_each_price;
    }

    public void setHb_fq_each_price(String hb_fq_each_price) {
        this.hb_fq_each_price = hb_fq_each_price;
    }

    public int getHb_fq_is_selected() {
        return hb_fq_is_selected;
    }

    public void setHb_fq_is_selected(int hb_fq_is_selected) {
        this.hb_fq_is_selected = hb_fq_is_selected;
    }

    public String getHb_each_service_fee() {
        return hb_each_service_fee;
    }

    public void setHb_each_service_fee(String hb_each_service_fee) {
        this.hb_each_service_fee = hb_each_service_fee;
    }
}
