package com.velvenia.dolphinhouse.entity;

public class CostEffectiveTabBean {

    private boolean select;
    private String title;
    private int viewType;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewType() {
        return viewType;
    }
}
