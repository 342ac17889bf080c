/*
 * Wraps a list of flash-sale goods records. Each record extends BaseGoodsInfo and adds a sale id,
 * price, stock, date and times, display icons, progress, notice and button settings, trace data
 * and an exposure flag. The outer class only holds and hands out the list reference, so adding or
 * removing items through getGoods_list changes this bean's own list. Each item is a plain holder
 * whose accessors read or assign fields without any validation.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SeckillGoodsListBean {
    /**
     * Static and class-wide; none of the accessors here read or write it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until set. An empty list and a missing list are different states, so callers iterating
     * it must check for null first.
     */
    public List<SeckillDetailsGoodsListBean> goods_list;


    public List<SeckillDetailsGoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setGoods_list(List<SeckillDetailsGoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public static class SeckillDetailsGoodsListBean extends BaseGoodsInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String seckill_id;
        /**
         * Price, stock, date and time values are Strings. Compared as Strings, "10" sorts before
         * "9", so any numeric use needs parsing first.
         */
        public String seckill_price;
        public String seckill_stock;
        public String seckill_date;
        public String seckill_start_time;
        public String seckill_end_time;
        public String seckill_title;
        public String goods_save_money;
        public String goods_original_price;
        public String index_icon;
        /**
         * Any int is kept, negatives included; there is no range check.
         */
        public int seckill_progress;
        public String index_icon_new;
        public int is_show_progress;
        /**
         * Two separate booleans, both false until set; nothing here ties one to the other.
         */
        public boolean has_notice;
        public boolean notice_status;
        public String button_name;
        public String button_desc;
        /**
         * button_type and is_sub are ints that start at 0, so an unset value reads the same as an
         * explicit 0.
         */
        public int button_type;
        public int is_sub;
        public String trace_id;
        public String trace_info;
        public int returnBeans;
        /**
         * Set explicitly to false, which matches Java's default. Its accessors are isExposure and
         * setExposure, so under bean naming the property is "exposure" while the field is named
         * "isExposure".
         */
        public boolean isExposure=false;

        public String getSeckill_id() {
            return seckill_id;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public String getSeckill_stock() {
            return seckill_stock;
        }

        public String getSeckill_date() {
            return seckill_date;
        }

        public String getSeckill_start_time() {
            return seckill_start_time;
        }

        public String getSeckill_end_time() {
            return seckill_end_time;
        }

        public String getSeckill_title() {
            return seckill_title;
        }

        public String getGoods_save_money() {
            return goods_save_money;
        }

        public String getGoods_original_price() {
            return goods_original_price;
        }

        public String getIndex_icon() {
            return index_icon;
        }

        public int getSeckill_progress() {
            return seckill_progress;
        }

        public String getIndex_icon_new() {
            return index_icon_new;
        }

        public int getIs_show_progress() {
            return is_show_progress;
        }

        /**
         * Boolean getters use the is prefix, giving the bean property names has_notice and
         * notice_status.
         */
        public boolean isHas_notice() {
            return has_notice;
        }

        public boolean isNotice_status() {
            return notice_status;
        }

        public String getButton_name() {
            return button_name;
        }

        public String getButton_desc() {
            return button_desc;
        }

        public int getButton_type() {
            return button_type;
        }

        public int getIs_sub() {
            return is_sub;
        }

        public String getTrace_id() {
            return trace_id;
        }

        public String getTrace_info() {
            return trace_info;
        }

        public int getReturnBeans() {
            return returnBeans;
        }

        public boolean isExposure() {
            return isExposure;
        }

        /**
         * Assigns the field named isExposure. Because the parameter has a different name, the
         * field does not need a this. qualifier.
         */
        public void setExposure(boolean exposure) {
            isExposure = exposure;
        }

        public void setReturnBeans(int returnBeans) {
            this.returnBeans = returnBeans;
        }

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;
        }

        public void setTrace_info(String trace_info) {
            this.trace_info = trace_info;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setSeckill_price(String seckill_price) {
            this.seckill_price = seckill_price;
        }

        public void setSeckill_stock(String seckill_stock) {
            this.seckill_stock = seckill_stock;
        }

        public void setSeckill_date(String seckill_date) {
            this.seckill_date = seckill_date;
        }

        public void setSeckill_start_time(String seckill_start_time) {
            this.seckill_start_time = seckill_start_time;
        }

        public void setSeckill_end_time(String seckill_end_time) {
            this.seckill_end_time = seckill_end_time;
        }

        public void setSeckill_title(String seckill_title) {
            this.seckill_title = seckill_title;
        }

        public void setGoods_save_money(String goods_save_money) {
            this.goods_save_money = goods_save_money;
        }

        public void setGoods_original_price(String goods_original_price) {
            this.goods_original_price = goods_original_price;
        }

        public void setIndex_icon(String index_icon) {
            this.index_icon = index_icon;
        }

        public void setSeckill_progress(int seckill_progress) {
            this.seckill_progress = seckill_progress;
        }

        public void setIndex_icon_new(String index_icon_new) {
            this.index_icon_new = index_icon_new;
        }

        public void setIs_show_progress(int is_show_progress) {
            this.is_show_progress = is_show_progress;
        }

        public void setHas_notice(boolean has_notice) {
            this.has_notice = has_notice;
        }

        public void setNotice_status(boolean notice_status) {
            this.notice_status = notice_status;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public void setButton_desc(String button_desc) {
            this.button_desc = button_desc;
        }

        public void setButton_type(int button_type) {
            this.button_type = button_type;
        }

        public void setIs_sub(int is_sub) {
            this.is_sub = is_sub;
        }
    }

}
