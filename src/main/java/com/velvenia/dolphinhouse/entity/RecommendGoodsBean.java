/*
 * Holds one recommended goods item: titles and prices as text, category and tag data, several int
 * flags and two tracing values. Three booleans, isExposure, getGuessLove and
 * isNotInterestedInDisplay, start false and change only through their setters or direct writes.
 * The class adds all of this to whatever BaseGoodsInfo declares. Every accessor reads or writes
 * its public field directly, so field access and accessor access share one state. Several values
 * that are text in NewHomeNewBean.GoodsListBean, such as is_vip and returnBeans, are int here.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class RecommendGoodsBean extends BaseGoodsInfo {

    public String discount_title;
    public String short_name; // 商品短标题
    public String activity_icon; // 活动图标
    /**
     * An int with no constants or range check here, so any value set is kept as is.
     */
    public int pos_type;
    public String goods_price;  //兑换价
    public String china_goods_price; //中国价格
    public String china_vip_price; //中国会员价格
    public String member_profit_price; //会员利益价格
    public String category1;
    public String category2;
    public String category_title;
    public String category_url;
    /**
     * Null until set, and the getter returns this same list, so callers must guard before
     * iterating, and changes made through the getter alter this item.
     */
    public List<ActivityTagBean> tag_list;
    public String category_main_title;
    public String category_benefit;
    /**
     * An int here but a String in GoodsListBean. Because int fields default to 0, a 0 cannot tell
     * an explicit zero from a value that was never set.
     */
    public int returnBeans;
    public int is_jump_qrqm;
    /**
     * is_free_post is the only is_ field that is a String. is_jump_qrqm, is_global_limit and
     * is_vip are ints and read 0 when unset.
     */
    public String is_free_post;
    public int is_global_limit;
    public int is_vip;
    public String local_price;
    /**
     * Defaults to 0, so an unset value reads the same as an explicit 0.
     */
    public int interest_open; //是否展示不喜欢
    public String rid;
    public String sales_count_text;
    /**
     * trace_id and trace_info are held as given and only read back through their getters here.
     */
    public String trace_id;
    public String trace_info;
    /**
     * No range check, so any int, including a negative one, is stored.
     */
    public int hue;
    /**
     * The method isNotInterestedInDisplay() has the same name as this field, which Java allows
     * because fields and methods are looked up separately. Bean introspection reports the property
     * as notInterestedInDisplay.
     */
    public boolean isNotInterestedInDisplay; //是否显示了“不感兴趣”

    public String getDiscount_title() {
        return discount_title;
    }

    public void setDiscount_title(String discount_title) {
        this.discount_title = discount_title;
    }

    public String getActivity_icon() {
        return activity_icon;
    }

    public void setActivity_icon(String activity_icon) {
        this.activity_icon = activity_icon;
    }

    public int getPos_type() {
        return pos_type;
    }

    public void setPos_type(int pos_type) {
        this.pos_type = pos_type;
    }




    /**
     * Explicitly false, the same as the boolean default. setExposure is the only method in this
     * class that changes it.
     */
    public boolean isExposure=false;
    /**
     * Because the field itself is named getGuessLove, its accessors are isGetGuessLove and
     * setGetGuessLove, and a property-based bean tool reports the property as getGuessLove.
     */
    public boolean getGuessLove;




    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getSales_count_text() {
        return sales_count_text;
    }

    public void setSales_count_text(String sales_count_text) {
        this.sales_count_text = sales_count_text;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getTrace_info() {
        return trace_info;
    }

    public void setTrace_info(String trace_info) {
        this.trace_info = trace_info;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public boolean isExposure() {
        return isExposure;
    }

    /**
     * The parameter is named exposure, so it does not shadow isExposure and the assignment needs
     * no this. prefix.
     */
    public void setExposure(boolean exposure) {
        isExposure = exposure;
    }

    public boolean isGetGuessLove() {
        return getGuessLove;
    }

    public void setGetGuessLove(boolean getGuessLove) {
        this.getGuessLove = getGuessLove;
    }

    public boolean isNotInterestedInDisplay() {
        return isNotInterestedInDisplay;
    }

    public void setNotInterestedInDisplay(boolean notInterestedInDisplay) {
        isNotInterestedInDisplay = notInterestedInDisplay;
    }



    public int getInterest_open() {
        return interest_open;
    }

    public void setInterest_open(int interest_open) {
        this.interest_open = interest_open;
    }

    public String getLocal_price() {
        return local_price;
    }

    public void setLocal_price(String local_price) {
        this.local_price = local_price;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getChina_goods_price() {
        return china_goods_price;
    }

    public void setChina_goods_price(String china_goods_price) {
        this.china_goods_price = china_goods_price;
    }

    public String getChina_vip_price() {
        return china_vip_price;
    }

    public void setChina_vip_price(String china_vip_price) {
        this.china_vip_price = china_vip_price;
    }

    public String getMember_profit_price() {
        return member_profit_price;
    }

    public void setMember_profit_price(String member_profit_price) {
        this.member_profit_price = member_profit_price;
    }


    public String getCategory1() {
        return category1;
    }

    public void setCategory1(String category1) {
        this.category1 = category1;
    }

    public String getCategory2() {
        return category2;
    }

    public void setCategory2(String category2) {
        this.category2 = category2;
    }

    public List<ActivityTagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<ActivityTagBean> tag_list) {
        this.tag_list = tag_list;
    }

    public String getCategory_main_title() {
        return category_main_title;
    }

    public void setCategory_main_title(String category_main_title) {
        this.category_main_title = category_main_title;
    }

    public String getCategory_benefit() {
        return category_benefit;
    }

    public void setCategory_benefit(String category_benefit) {
        this.category_benefit = category_benefit;
    }


    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public String getCategory_url() {
        return category_url;
    }

    public void setCategory_url(String category_url) {
        this.category_url = category_url;
    }

    public int getReturnBeans() {
        return returnBeans;
    }

    public void setReturnBeans(int returnBeans) {
        this.returnBeans = returnBeans;
    }

    public int getIs_jump_qrqm() {
        return is_jump_qrqm;
    }

    public void setIs_jump_qrqm(int is_jump_qrqm) {
        this.is_jump_qrqm = is_jump_qrqm;
    }

    public String getIs_free_post() {
        return is_free_post;
    }

    public void setIs_free_post(String is_free_post) {
        this.is_free_post = is_free_post;
    }

    public int getIs_global_limit() {
        return is_global_limit;
    }

    public void setIs_global_limit(int is_global_limit) {
        this.is_global_limit = is_global_limit;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
