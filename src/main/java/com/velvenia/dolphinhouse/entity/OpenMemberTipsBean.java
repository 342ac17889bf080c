package com.velvenia.dolphinhouse.entity;

public class OpenMemberTipsBean {

    private String click_text;
    private String image;
    private int is_member;
    private int is_show;
    private String text;
    private int type;
    private String url;

    public String getClick_text() {
        return click_text;
    }

    public String getImage() {
        return image;
    }

    public int getIs_member() {
        return is_member;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
