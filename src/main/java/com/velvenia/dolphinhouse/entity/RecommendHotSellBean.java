/*
 * Groups one hot-sell section: a name, a background image, a page link and bottom text above a
 * list of RecommendGoodsBean items. Fields are public and the accessors read or write them
 * directly, with no checks.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class RecommendHotSellBean {

    public String name;
    public String background_img;
    public String h5_url;
    public String bottom_describe;

    /**
     * Null until set and returned by reference, so a caller iterating it needs a null check, and
     * edits made through the getter change this section.
     */
    public List<RecommendGoodsBean> goods_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getBottom_describe() {
        return bottom_describe;
    }

    public void setBottom_describe(String bottom_describe) {
        this.bottom_describe = bottom_describe;
    }

    public List<RecommendGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<RecommendGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

}
