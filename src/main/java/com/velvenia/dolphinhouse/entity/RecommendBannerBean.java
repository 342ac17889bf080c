/*
 * Holds a banner payload: four metrics kept as text and a list of banner entries. Each entry has a
 * title, an image, two link fields and a background colour. Accessors read or write the public
 * fields directly.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

/**
 * 推荐页banner
 */

public class RecommendBannerBean {

    /**
     * These four share names with the double fields in NewHomeNewBean but are String here, so
     * converting between the two beans needs parsing.
     */
    public String coefficient;
    public String market_level;
    public String order_count;
    public String relation_count;
    
    /**
     * Its accessors are getList and setList, so a tool that maps by accessor name sees a property
     * called list, while one that binds by field name sees brand_list. Renaming either side
     * changes which name each kind of tool uses.
     */
    public List<BannerListBean> brand_list;

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public String getMarket_level() {
        return market_level;
    }

    public void setMarket_level(String market_level) {
        this.market_level = market_level;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getRelation_count() {
        return relation_count;
    }

    public void setRelation_count(String relation_count) {
        this.relation_count = relation_count;
    }

    /**
     * Returns brand_list itself, which stays null until setList or a direct field write sets it.
     */
    public List<BannerListBean> getList() {
        return brand_list;
    }

    public void setList(List<BannerListBean> brand_list) {
        this.brand_list = brand_list;
    }

    /**
     * One banner entry. link and link_url are separate fields, and nothing here keeps them in
     * step, so reading one tells nothing about the other.
     */
    public static class BannerListBean {
        public String title;
        public String img_url;
        public String link;
        public String link_url;
        /**
         * The colour is kept as text, and any parsing of it is left to the caller.
         */
        public String bg_color;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }
    }

}
