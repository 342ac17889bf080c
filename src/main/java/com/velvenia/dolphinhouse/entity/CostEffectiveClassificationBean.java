package com.velvenia.dolphinhouse.entity;

public class CostEffectiveClassificationBean {

    private String category_href;
    private String category_id;
    private String category_img;
    private String category_name;
    private String min_price;
    private int viewType;

    public void setCategory_href(String category_href) {
        this.category_href = category_href;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_img(String category_img) {
        this.category_img = category_img;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
