/*
 * Carries the fields of one pay-order result: app and order identifiers, member values, merchant,
 * price, signed data and two view flags, all as text. Each public field has a getter and setter
 * over that same field, with no checks or conversions.
 */
package com.velvenia.dolphinhouse.entity;

public class OrderpatJDInfoBean {

    public String appid;
    public String jd_pay_order_id;
    public String member_pay;
    public String member_type;
    public String merchant;
    /**
     * A String, so it reaches callers exactly as stored; parse it before any arithmetic and handle
     * null.
     */
    public String order_price;
    /**
     * Stored and returned unchanged; nothing in this class builds, checks or alters it.
     */
    public String sign_data;
    /**
     * view_pay_jd and view_pay_jdfq are text, so a caller treating them as flags has to compare
     * string values rather than test booleans.
     */
    public String view_pay_jd;
    public String view_pay_jdfq;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getJd_pay_order_id() {
        return jd_pay_order_id;
    }

    public void setJd_pay_order_id(String jd_pay_order_id) {
        this.jd_pay_order_id = jd_pay_order_id;
    }

    public String getMember_pay() {
        return member_pay;
    }

    public void setMember_pay(String member_pay) {
        this.member_pay = member_pay;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getSign_data() {
        return sign_data;
    }

    public void setSign_data(String sign_data) {
        this.sign_data = sign_data;
    }

    public String getView_pay_jd() {
        return view_pay_jd;
    }

    public void setView_pay_jd(String view_pay_jd) {
        this.view_pay_jd = view_pay_jd;
    }

    public String getView_pay_jdfq() {
        return view_pay_jdfq;
    }

    public void setView_pay_jdfq(String view_pay_jdfq) {
        this.view_pay_jdfq = view_pay_jdfq;
    }
}
