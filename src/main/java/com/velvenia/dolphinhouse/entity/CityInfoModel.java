package com.velvenia.dolphinhouse.entity;

public class CityInfoModel {

    private String cityName;
    private int type;

    public String getCityName() {
        return cityName;
    }

    public int getType() {
        return type;
    }
}
