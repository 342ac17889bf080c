/*
 * Holds one SKU's ids and price fields as public fields, each mirrored by a getter and setter that
 * store and return the value unchanged. Prices and the discount are kept as Strings, so any
 * arithmetic has to parse them first, while is_vip is an int that reads 0 until set. Nothing here
 * validates or links the fields, and a null passed to a setter is simply stored.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that id, and instances stored in the old
 * shape will then fail to deserialize.
 */
public class DefaultSkuBean implements Serializable {
    /**
     * Being static, it is skipped by Java serialization, and no code in this class assigns or
     * reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String goods_id;
    public String sku_id;
    public String china_vip_price;
    public String china_goods_price;
    public String goods_market_price;
    public String vip_discount;
    public int is_vip;
    public String act_id;
    public String sku_name;
    public String goods_use_coupon_price;
    public String p_from;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getChina_vip_price() {
        return china_vip_price;
    }

    public void setChina_vip_price(String china_vip_price) {
        this.china_vip_price = china_vip_price;
    }

    public String getChina_goods_price() {
        return china_goods_price;
    }

    public void setChina_goods_price(String china_goods_price) {
        this.china_goods_price = china_goods_price;
    }

    public String getGoods_market_price() {
        return goods_market_price;
    }

    public void setGoods_market_price(String goods_market_price) {
        this.goods_market_price = goods_market_price;
    }

    public String getVip_discount() {
        return vip_discount;
    }

    public void setVip_discount(String vip_discount) {
        this.vip_discount = vip_discount;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getGoods_use_coupon_price() {
        return goods_use_coupon_price;
    }

    public void setGoods_use_coupon_price(String goods_use_coupon_price) {
        this.goods_use_coupon_price = goods_use_coupon_price;
    }

    public String getP_from() {
        return p_from;
    }

    public void setP_from(String p_from) {
        this.p_from = p_from;
    }
}
