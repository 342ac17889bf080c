package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CostEffectiveGoodsListBean {

    private String category_href;
    private String category_id;
    private String endTime;
    private List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> hList;
    private boolean left;
    private List<ClassificationBean.DataBean.CategoryBean> mCategory;
    private String minPrice;
    private int position;
    private List<HomeLikeInfoBean.DataBean.ListBean> recommendGoods;
    private String startTime;
    private String title;
    private List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> vList;
    private int viewType;

    public void setCategory_href(String category_href) {
        this.category_href = category_href;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void sethList(List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> hList) {
        this.hList = hList;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public List<ClassificationBean.DataBean.CategoryBean> getmCategory() {
        return mCategory;
    }

    public void setmCategory(List<ClassificationBean.DataBean.CategoryBean> mCategory) {
        this.mCategory = mCategory;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<HomeLikeInfoBean.DataBean.ListBean> getRecommendGoods() {
        return recommendGoods;
    }

    public void setRecommendGoods(List<HomeLikeInfoBean.DataBean.ListBean> recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> getvList() {
        return vList;
    }

    public void setvList(List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> vList) {
        this.vList = vList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
