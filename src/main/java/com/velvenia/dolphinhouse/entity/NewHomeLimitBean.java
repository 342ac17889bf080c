/*
 * Bundles three home-page lists: time-limited goods, recent welfare-centre records and goods
 * stocked today. LimitGoodsBean and TodayGoodsInfo extend BaseGoodsInfo, so both keep the common
 * goods fields and add their own, while RotationBean is a plain user record. Setters assign the
 * given list without copying.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class NewHomeLimitBean {


    public List<LimitGoodsBean> list; //限时商品列表

    public List<RotationBean> rotation_info; //福利中心最新记录

    public List<TodayGoodsInfo> today_goods; //今日上货商品记录

    public List<LimitGoodsBean> getList() {
        return list;
    }

    public List<RotationBean> getRotation_info() {
        return rotation_info;
    }

    public List<TodayGoodsInfo> getToday_goods() {
        return today_goods;
    }

    public void setList(List<LimitGoodsBean> list) {
        this.list = list;
    }

    public void setRotation_info(List<RotationBean> rotation_info) {
        this.rotation_info = rotation_info;
    }

    public void setToday_goods(List<TodayGoodsInfo> today_goods) {
        this.today_goods = today_goods;
    }

    /**
     * Adds profit, reward and two trace strings to a goods record; all four are Strings.
     */
    public static class LimitGoodsBean extends BaseGoodsInfo {
        public String member_profit_price;//预估收益
        /**
         * A String here, while LoveListBean keeps returnBeans as an int, so moving a value between
         * them needs conversion.
         */
        public String returnBeans;//返的豆子
        /**
         * trace_id and trace_info are separate strings with no link enforced between them.
         */
        public String trace_id;
        public String trace_info;

        public String getMember_profit_price() {
            return member_profit_price;
        }

        public String getReturnBeans() {
            return returnBeans;
        }

        public void setMember_profit_price(String member_profit_price) {
            this.member_profit_price = member_profit_price;
        }

        public void setReturnBeans(String returnBeans) {
            this.returnBeans = returnBeans;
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
    }

    public static class TodayGoodsInfo extends BaseGoodsInfo{
        /**
         * Held as a String; nothing here computes or reformats it.
         */
        public String format_num;

        public String getFormat_num() {
            return format_num;
        }

        public void setFormat_num(String format_num) {
            this.format_num = format_num;
        }
    }

    /**
     * Does not extend BaseGoodsInfo; it only carries text, a nickname, a user id and an image.
     */
    public static class RotationBean{
        public String content;//文案
        public String nicked_name; //昵称
        public String user_id;//用户id
        /**
         * The only field without a label; like the others it is a String that stays null until
         * set.
         */
        public String user_img;

        public String getContent() {
            return content;
        }

        public String getNicked_name() {
            return nicked_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNicked_name(String nicked_name) {
            this.nicked_name = nicked_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }
    }
}
