package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LuckDrawListBean {

    private LuckDrawListBean.DataBean data;

    private int errno;

    public LuckDrawListBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<LuckDrawListBean.DataBean.ListBean> list;

        public List<LuckDrawListBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String desc;

            private String userName;

            public String getDesc() {
                return desc;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
