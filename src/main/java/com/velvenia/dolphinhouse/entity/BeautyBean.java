package com.velvenia.dolphinhouse.entity;

public class BeautyBean {

    private int dayan;
    private int filter;
    private int meibai;
    private int meiyan;
    private int shoulian;

    public int getDayan() {
        return dayan;
    }

    public void setDayan(int dayan) {
        this.dayan = dayan;
    }

    public int getFilter() {
        return filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public int getMeibai() {
        return meibai;
    }

    public void setMeibai(int meibai) {
        this.meibai = meibai;
    }

    public int getMeiyan() {
        return meiyan;
    }

    public void setMeiyan(int meiyan) {
        this.meiyan = meiyan;
    }

    public int getShoulian() {
        return shoulian;
    }

    public void setShoulian(int shoulian) {
        this.shoulian = shoulian;
    }
}
