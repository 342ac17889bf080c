package com.velvenia.dolphinhouse.entity;

public class PlayIMInfoBean {

    private String context;
    private String img;
    private int isVip;
    private String name;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
