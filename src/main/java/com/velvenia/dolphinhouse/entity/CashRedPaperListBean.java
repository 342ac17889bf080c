package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CashRedPaperListBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
