package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeLaoUserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goods_name;
            private String img_url;
            private String link_url;
            private String origin_price;
            private String price;
            private String title;

            public String getGoods_name() {
                return goods_name;
            }

            public String getImg_url() {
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
        }
    }
}
