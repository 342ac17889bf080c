package com.velvenia.dolphinhouse.entity;

public class CostEffectiveClassificationBean {

    private CostEffectiveClassificationBean.Q__category_href category_href;

    private CostEffectiveClassificationBean.Q__category_id category_id;

    private CostEffectiveClassificationBean.Q__category_img category_img;

    private String category_name;

    private CostEffectiveClassificationBean.Q__min_price min_price;

    private int viewType;

    public void setCategory_href(CostEffectiveClassificationBean.Q__category_href category_href) {
        this.category_href = category_href;
    }

    public void setCategory_id(CostEffectiveClassificationBean.Q__category_id category_id) {
        this.category_id = category_id;
    }

    public void setCategory_img(CostEffectiveClassificationBean.Q__category_img category_img) {
        this.category_img = category_img;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setMin_price(CostEffectiveClassificationBean.Q__min_price min_price) {
        this.min_price = min_price;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static class Q__category_href {}

    public static class Q__category_id {}

    public static class Q__category_img {}

    public static class Q__min_price {}
}
