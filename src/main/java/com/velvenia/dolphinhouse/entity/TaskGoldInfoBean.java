package com.velvenia.dolphinhouse.entity;

public class TaskGoldInfoBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String beans;

        public String getBeans() {
            return beans;
        }
    }
}
