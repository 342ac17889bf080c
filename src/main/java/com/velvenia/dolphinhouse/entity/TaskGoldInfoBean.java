package com.velvenia.dolphinhouse.entity;

public class TaskGoldInfoBean {

    private TaskGoldInfoBean.DataBean data;

    private int errno;

    public TaskGoldInfoBean.DataBean getData() {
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
