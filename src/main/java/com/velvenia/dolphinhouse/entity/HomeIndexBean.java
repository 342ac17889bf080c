package com.velvenia.dolphinhouse.entity;

public class HomeIndexBean {

    private HomeIndexBean.HomeBeanBean homeBean;

    public HomeIndexBean.HomeBeanBean getHomeBean() {
        return homeBean;
    }

    public static class HomeBeanBean {

        private HomeIndexBean.HomeBeanBean.DataBean data;

        public HomeIndexBean.HomeBeanBean.DataBean getData() {
            return data;
        }

        public static class DataBean {

            private HomeBean.DataBean.IndexTopUrlBean index_top_url;

            public HomeBean.DataBean.IndexTopUrlBean getIndex_top_url() {
                return index_top_url;
            }
        }
    }
}
