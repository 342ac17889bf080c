/*
 * Carries one goods record as public fields with matching get/set pairs, and links to nested
 * brand, default-SKU, business and SKU-list objects. The accessors do no checking or conversion:
 * each getter returns the field as stored and each setter overwrites it, so null and empty strings
 * pass through unchanged. Because the class is Serializable, writing it also writes every nested
 * object it holds.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's members. Adding,
 * removing or retyping a field changes that value, and objects serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class BaseGoodsInfo implements Serializable {

    /**
     * Static, so serialization skips it and every instance shares it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String goods_id;
    public String sku_id;
    public String goods_name;
    public String act_id;
    public String sku_name;
    public String logo_url;
    public String logo_url_new;
    public String sku_icon;
    public String sku_buoy;
    public String act_logo_url;
    public String brand_logo;
    public String vip_discount;
    /**
     * Java serialization writes the referenced object as well, so whatever is held here must be
     * serializable when the bean is written. BrandInfoBean implements Serializable.
     */
    public BrandInfoBean brand_info;
    public String location_type;
    public String p_from;
    public boolean is_location_detail;
    public String status;
    /**
     * Must hold a serializable object or null at write time, or writeObject throws
     * NotSerializableException.
     */
    public DefaultSkuBean default_sku;
    /**
     * This and the other price fields below are kept as text. Nothing in this class parses or
     * validates them, so formatting is left to the caller.
     */
    public String price_text;
    public BusinessInfo goods_business_info;
    /**
     * Reads 0 when no value was ever set, and callers cannot tell that apart from an explicit 0.
     */
    public int virtual_goods_type;
    public String goods_use_coupon_price;
    public String ht_china_goods_price;
    /**
     * Stored as an int rather than a boolean, so any value is accepted, not only 0 and 1.
     */
    public int is_showcart;
    /**
     * The setter keeps the list reference it is given, so later changes its owner makes to that
     * list show through getSkuListBeans. The list's elements are serialized along with the bean.
     */
    public List<SkuListBean> skuListBeans;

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

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getLogo_url_new() {
        return logo_url_new;
    }

    public void setLogo_url_new(String logo_url_new) {
        this.logo_url_new = logo_url_new;
    }

    public String getSku_icon() {
        return sku_icon;
    }

    public void setSku_icon(String sku_icon) {
        this.sku_icon = sku_icon;
    }

    public String getSku_buoy() {
        return sku_buoy;
    }

    public void setSku_buoy(String sku_buoy) {
        this.sku_buoy = sku_buoy;
    }

    public String getAct_logo_url() {
        return act_logo_url;
    }

    public void setAct_logo_url(String act_logo_url) {
        this.act_logo_url = act_logo_url;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getVip_discount() {
        return vip_discount;
    }

    public void setVip_discount(String vip_discount) {
        this.vip_discount = vip_discount;
    }

    public BrandInfoBean getBrand_info() {
        return brand_info;
    }

    public void setBrand_info(BrandInfoBean brand_info) {
        this.brand_info = brand_info;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getP_from() {
        return p_from;
    }

    public void setP_from(String p_from) {
        this.p_from = p_from;
    }

    /**
     * The getter name follows the bean rule for boolean fields, adding "is" in front of a field
     * name that already starts with "is".
     */
    public boolean isIs_location_detail() {
        return is_location_detail;
    }

    public void setIs_location_detail(boolean is_location_detail) {
        this.is_location_detail = is_location_detail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DefaultSkuBean getDefault_sku() {
        return default_sku;
    }

    public void setDefault_sku(DefaultSkuBean default_sku) {
        this.default_sku = default_sku;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public BusinessInfo getGoods_business_info() {
        return goods_business_info;
    }

    public void setGoods_business_info(BusinessInfo goods_business_info) {
        this.goods_business_info = goods_business_info;
    }

    public int getVirtual_goods_type() {
        return virtual_goods_type;
    }

    public void setVirtual_goods_type(int virtual_goods_type) {
        this.virtual_goods_type = virtual_goods_type;
    }


    public String getGoods_use_coupon_price() {
        return goods_use_coupon_price;
    }

    public void setGoods_use_coupon_price(String goods_use_coupon_price) {
        this.goods_use_coupon_price = goods_use_coupon_price;
    }

    public String getHt_china_goods_price() {
        return ht_china_goods_price;
    }

    public void setHt_china_goods_price(String ht_china_goods_price) {
        this.ht_china_goods_price = ht_china_goods_price;
    }

    public int getIs_showcart() {
        return is_showcart;
    }

    public void setIs_showcart(int is_showcart) {
        this.is_showcart = is_showcart;
    }

    public List<SkuListBean> getSkuListBeans() {
        return skuListBeans;
    }

    public void setSkuListBeans(List<SkuListBean> skuListBeans) {
        this.skuListBeans = skuListBeans;
    }

}
