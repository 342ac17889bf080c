package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LuckDrawListBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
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
