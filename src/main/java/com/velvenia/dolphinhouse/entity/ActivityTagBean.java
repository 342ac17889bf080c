package com.velvenia.dolphinhouse.entity;

public class ActivityTagBean {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
