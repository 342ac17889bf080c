package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LiveDecorateListBean {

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

            private String bg_img;
            private String id;
            private String logo_url;
            private String name;

            public String getBg_img() {
                return bg_img;
            }

            public String getId() {
                return id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }
        }
    }
}
