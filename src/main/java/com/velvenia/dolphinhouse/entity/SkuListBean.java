/*
 * Holds one SKU entry: identifiers, names, and prices and discount as text, plus flags, an
 * optional list of HbFqInfoBean and a GoodsBuyLimit. Every accessor stores or returns its field
 * unchanged, with no checks. The class is Serializable, so an instance can be written with Java
 * serialization. That only works when the nested list elements and the GoodsBuyLimit object are
 * serializable as well.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class SkuListBean implements Serializable {
    /**
     * Static fields are skipped by Java serialization, so this never travels with a serialized
     * SKU.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String act_id;//活动id

    /**
     * May be null; writing the bean fails with NotSerializableException if a list element is not
     * Serializable.
     */
    public List<HbFqInfoBean> hb_fq_info;
    /**
     * Kept as text; a caller comparing it with a quantity must parse it and cope with null or
     * non-numeric values.
     */
    public String buy_limit;//限购值
    public String china_vip_price;//vip价格
    public String china_goods_price;

    public String sku_name;
    public boolean is_location_detail;
    public String location_type;
    public String sku_id;
    public String vip_discount;//会员折扣

    public String sku_img;
    /**
     * An int, not a boolean: it reads 0 until set, so an absent value and an explicit 0 look the
     * same, and no range is checked.
     */
    public int is_zfb_sku;
    public String p_from;
    public String goods_id;
    public String p_name;
    public boolean check_status;
    /**
     * Same serialization rule as hb_fq_info: the object must be Serializable, though null is fine.
     */
    public GoodsBuyLimit goods_buy_limit;
    /**
     * Starts false on every new instance and changes only through setHasGetInfo; nothing in this
     * class sets it.
     */
    public boolean hasGetInfo;

    public String getAct_id() {
        return act_id;
    }

    public String getBuy_limit() {
        return buy_limit;
    }

    public String getChina_goods_price() {
        return china_goods_price;
    }

    public String getChina_vip_price() {
        return china_vip_price;
    }

    public GoodsBuyLimit getGoods_buy_limit() {
        return goods_buy_limit;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public List<HbFqInfoBean> getHb_fq_info() {
        return hb_fq_info;
    }

    public int getIs_zfb_sku() {
        return is_zfb_sku;
    }

    public String getLocation_type() {
        return location_type;
    }

    public String getP_from() {
        return p_from;
    }

    public String getP_name() {
        return p_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_img() {
        return sku_img;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getVip_discount() {
        return vip_discount;
    }

    public boolean isCheck_status() {
        return check_status;
    }

    public boolean isHasGetInfo() {
        return hasGetInfo;
    }

    public boolean isIs_location_detail() {
        return is_location_detail;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public void setBuy_limit(String buy_limit) {
        this.buy_limit = buy_limit;
    }

    public void setCheck_status(boolean check_status) {
        this.check_status = check_status;
    }

    public void setChina_goods_price(String china_goods_price) {
        this.china_goods_price = china_goods_price;
    }

    public void setChina_vip_price(String china_vip_price) {
        this.china_vip_price = china_vip_price;
    }

    public void setGoods_buy_limit(GoodsBuyLimit goods_buy_limit) {
        this.goods_buy_limit = goods_buy_limit;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setHasGetInfo(boolean hasGetInfo) {
        this.hasGetInfo = hasGetInfo;
    }

    public void setHb_fq_info(List<HbFqInfoBean> hb_fq_info) {
        this.hb_fq_info = hb_fq_info;
    }

    public void setIs_location_detail(boolean is_location_detail) {
        this.is_location_detail = is_location_detail;
    }

    public void setIs_zfb_sku(int is_zfb_sku) {
        this.is_zfb_sku = is_zfb_sku;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public void setP_from(String p_from) {
        this.p_from = p_from;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_img(String sku_img) {
        this.sku_img = sku_img;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setVip_discount(String vip_discount) {
        this.vip_discount = vip_discount;
    }
}
