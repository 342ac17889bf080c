/*
 * Holds a user's profile and account data: ids, names, contact and image links, counts, level
 * values and several int flags. Each getter and setter returns or stores its field unchanged, with
 * no parsing, range checks or null handling.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class UserInfoBean {
    /**
     * Static, so it is shared by the class and is not part of a user's data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String user_id;
    public String nicked_name;
    public String phone_number;

    public String qrcode_url;//二维码图片链接
    public String open_id;

    /**
     * Primitive ints read 0 until set, so a missing count cannot be told from a real zero.
     */
    public int relation_count;
    public int order_count;
    /**
     * A bare int with no constants or checks here; any value is accepted as given.
     */
    public int sex;

    public String user_img;
    public String birthday;

    public String weixin;
    public String member_type;

    /**
     * Both are strings; customer_service_sort is not parsed here, so any numeric use needs a
     * conversion that handles null.
     */
    public String customer_service_id;
    public String customer_service_sort;

    public int market_level;
    /**
     * Text, unlike the int market_level beside it; anything multiplying by it must parse it first.
     */
    public String coefficient;

    /**
     * An int flag, so values other than 0 and 1 are accepted unchanged.
     */
    public int is_sign_today;//当日是否签到

    /**
     * Same int-flag pattern as is_sign_today; an unset field also reads 0.
     */
    public int new_user;//是否新用户

    /**
     * No unit is fixed and nothing here compares it with user_img; an unset value also reads 0, so
     * a 0 may mean no value was given.
     */
    public int user_img_max_size;

    public String getBirthday() {
        return birthday;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public String getCustomer_service_id() {
        return customer_service_id;
    }

    public String getCustomer_service_sort() {
        return customer_service_sort;
    }

    public int getIs_sign_today() {
        return is_sign_today;
    }

    public int getMarket_level() {
        return market_level;
    }

    public String getMember_type() {
        return member_type;
    }

    public int getNew_user() {
        return new_user;
    }

    public String getNicked_name() {
        return nicked_name;
    }

    public String getOpen_id() {
        return open_id;
    }

    public int getOrder_count() {
        return order_count;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public int getRelation_count() {
        return relation_count;
    }

    public int getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public int getUser_img_max_size() {
        return user_img_max_size;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public void setCustomer_service_id(String customer_service_id) {
        this.customer_service_id = customer_service_id;
    }

    public void setCustomer_service_sort(String customer_service_sort) {
        this.customer_service_sort = customer_service_sort;
    }

    public void setIs_sign_today(int is_sign_today) {
        this.is_sign_today = is_sign_today;
    }

    public void setMarket_level(int market_level) {
        this.market_level = market_level;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public void setNew_user(int new_user) {
        this.new_user = new_user;
    }

    public void setNicked_name(String nicked_name) {
        this.nicked_name = nicked_name;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public void setRelation_count(int relation_count) {
        this.relation_count = relation_count;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public void setUser_img_max_size(int user_img_max_size) {
        this.user_img_max_size = user_img_max_size;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
