package com.velvenia.dolphinhouse.entity;

import java.io.Serializable;

public class ActivityTagBean implements Serializable {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
