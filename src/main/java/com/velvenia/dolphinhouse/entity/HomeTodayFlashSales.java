package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeTodayFlashSales {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String img;
        private List<ListBean> list;

        public String getImg() {
            return img;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String act_id;
            private String act_status;
            private String china_goods_price;
            private String down_text;
            private String goods_id;
            private String goods_name;
            private String logo_url;
            private String p_from;
            private String price;
            private String show_price;
            private String sku_id;
            private int start_request;
            private String text;
            private String title;
            private String top_text;

            public String getAct_id() {
                return act_id;
            }

            public String getAct_status() {
                return act_status;
            }

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public String getDown_text() {
                return down_text;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getP_from() {
                return p_from;
            }

            public String getPrice() {
                return price;
            }

            public String getShow_price() {
                return show_price;
            }

            public String getSku_id() {
                return sku_id;
            }

            public int getStart_request() {
                return start_request;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public String getTop_text() {
                return top_text;
            }
        }
    }
}
