package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LiveDecorateListBean {

    private LiveDecorateListBean.DataBean data;

    private int errno;

    public LiveDecorateListBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<LiveDecorateListBean.DataBean.ListBean> list;

        public List<LiveDecorateListBean.DataBean.ListBean> getList() {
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
