package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeLaoUserBean {

    private HomeLaoUserBean.DataBean data;

    public HomeLaoUserBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeLaoUserBean.DataBean.ListBean> list;

        public List<HomeLaoUserBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goods_name;

            private HomeLaoUserBean.DataBean.ListBean.Q__img_url img_url;

            private String link_url;

            private String origin_price;

            private String price;

            private String title;

            public String getGoods_name() {
                return goods_name;
            }

            public HomeLaoUserBean.DataBean.ListBean.Q__img_url getImg_url() {
                return img_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public static class Q__img_url {}
        }
    }
}
