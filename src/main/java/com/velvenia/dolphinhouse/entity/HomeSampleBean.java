/*
 * Holds one home-page payload as three lists: brands, rotating goods, and sections that each carry
 * their own goods list. Setters store the given list reference as is, so a caller that later edits
 * that list changes what this bean returns.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSampleBean {

    public List<BrandInfoBean> brand_list;//商标列表

    public List<BaseGoodsInfo> rotation_goods;

    public List<ListBean> list;

    public List<BrandInfoBean> getBrand_list() {
        return brand_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<BaseGoodsInfo> getRotation_goods() {
        return rotation_goods;
    }

    public void setBrand_list(List<BrandInfoBean> brand_list) {
        this.brand_list = brand_list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRotation_goods(List<BaseGoodsInfo> rotation_goods) {
        this.rotation_goods = rotation_goods;
    }

    /**
     * Each section is itself a goods record through BaseGoodsInfo, plus a page address and a
     * nested goods_list, giving a two-level structure.
     */
    public static class ListBean extends BaseGoodsInfo{

        public String h5_url;

        public List<BaseGoodsInfo> goods_list;

        public List<BaseGoodsInfo> getGoods_list() {
            return goods_list;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setGoods_list(List<BaseGoodsInfo> goods_list) {
            this.goods_list = goods_list;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }
    }

}
