/*
 * A goods record from BaseGoodsInfo extended with retail and member prices in two regions, a short
 * name, an estimated profit and a bean reward.
 */
package com.velvenia.dolphinhouse.entity;

public class LoveListBean extends BaseGoodsInfo {

    /**
     * Prices are kept as strings, so any arithmetic or comparison needs parsing by the caller;
     * nothing here formats or validates them.
     */
    public String china_goods_price;//大陆零售价
    public String short_name;//商品简称
    public String china_vip_price;//大陆会员价
    public String goods_price;//海外会员价
    public String member_profit_price;//预估收益
    /**
     * An int that starts at 0, while LimitGoodsBean in NewHomeLimitBean keeps its returnBeans as a
     * String.
     */
    public int returnBeans;//返的海豚豆

    public String getChina_goods_price() {
        return china_goods_price;
    }

    public String getChina_vip_price() {
        return china_vip_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getMember_profit_price() {
        return member_profit_price;
    }

    public int getReturnBeans() {
        return returnBeans;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setChina_goods_price(String china_goods_price) {
        this.china_goods_price = china_goods_price;
    }

    public void setChina_vip_price(String china_vip_price) {
        this.china_vip_price = china_vip_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setMember_profit_price(String member_profit_price) {
        this.member_profit_price = member_profit_price;
    }

    public void setReturnBeans(int returnBeans) {
        this.returnBeans = returnBeans;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
