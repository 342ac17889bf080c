/*
 * Groups the goods-level fields of one item with its buy-limit object and its list of SkuListBean
 * entries, all as public fields with pass-through accessors. The bean does no cross-checking, so
 * sku_id here and the ids inside sku_list are stored independently. The getters hand back the
 * stored objects themselves, so changing the returned list changes this bean. Unset ints and
 * coefficient read 0, and the object fields stay null.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes goods_buy_limit and every element of sku_list.
 * Those runtime classes and the List implementation must therefore be Serializable too, or writing
 * throws NotSerializableException.
 */
public class GoodSkuListBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    public String goods_id;
    public String sku_id;
    public String goods_name;
    public int order_count;
    public String goods_act_id;
    public int is_vip;
    /**
     * relation_count, order_count, market_level and coefficient are also declared on their own in
     * several other beans of this package. Nothing ties those copies together, so changing the
     * type here does not change the others.
     */
    public int market_level;
    public int relation_count;
    public String status;
    public GoodsBuyLimit goods_buy_limit;
    public double coefficient;
    public String goods_p_from;
    public List<SkuListBean> sku_list;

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

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getGoods_act_id() {
        return goods_act_id;
    }

    public void setGoods_act_id(String goods_act_id) {
        this.goods_act_id = goods_act_id;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getMarket_level() {
        return market_level;
    }

    public void setMarket_level(int market_level) {
        this.market_level = market_level;
    }

    public int getRelation_count() {
        return relation_count;
    }

    public void setRelation_count(int relation_count) {
        this.relation_count = relation_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GoodsBuyLimit getGoods_buy_limit() {
        return goods_buy_limit;
    }

    public void setGoods_buy_limit(GoodsBuyLimit goods_buy_limit) {
        this.goods_buy_limit = goods_buy_limit;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public String getGoods_p_from() {
        return goods_p_from;
    }

    public void setGoods_p_from(String goods_p_from) {
        this.goods_p_from = goods_p_from;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }
}
