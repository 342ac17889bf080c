package com.velvenia.dolphinhouse.entity;

public class HomeMRBPBean {

    public static class DataBean {
    }
}
