/*
 * Carries one shareable coupon's data as public string fields, each also exposed through a getter
 * and setter that store or return the value unchanged. Nothing is validated, so any field may be
 * null or empty, and prices stay unparsed text.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class ShareCouponBean {
    /**
     * Static, so it belongs to the class and is not part of any instance's data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String code_pic;

    public String coupon_value;

    public String goods_name;

    public String logo_url;

    public String pre_price;

    /**
     * Nothing ties price to pre_price; code doing arithmetic on either must parse it and handle
     * null or non-numeric text.
     */
    public String price;

    public String share_passWord;

    public String getCode_pic() {
        return code_pic;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getPre_price() {
        return pre_price;
    }

    public String getPrice() {
        return price;
    }

    public String getShare_passWord() {
        return share_passWord;
    }

    public void setCode_pic(String code_pic) {
        this.code_pic = code_pic;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setPre_price(String pre_price) {
        this.pre_price = pre_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShare_passWord(String share_passWord) {
        this.share_passWord = share_passWord;
    }
}
