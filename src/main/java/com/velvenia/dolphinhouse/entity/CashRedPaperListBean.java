package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CashRedPaperListBean {

    private CashRedPaperListBean.DataBean data;

    private int errno;

    public CashRedPaperListBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<CashRedPaperListBean.DataBean.Q__list__E> list;

        public List<CashRedPaperListBean.DataBean.Q__list__E> getList() {
            return list;
        }

        public static class Q__list__E {}
    }
}
