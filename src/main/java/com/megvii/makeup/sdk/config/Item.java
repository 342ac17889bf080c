package com.megvii.makeup.sdk.config;

/**
 * 一个可试的妆容产品
 */
public class Item {

    private String id;
    private String name;
    private String brand;
    private String customFieldOne;
    private String customFieldTwo;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCustomFieldOne() {
        return customFieldOne;
    }

    public void setCustomFieldOne(String customFieldOne) {
        this.customFieldOne = customFieldOne;
    }

    public void setCustomFieldTwo(String customFieldTwo) {
        this.customFieldTwo = customFieldTwo;
    }
}
