package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeCeramicsBean {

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

            private String app_url;
            private List<GoodsListBean> goods_list;
            private String low_img;
            private String text;
            private String title;
            private String top_img;
            private String type;
            private String type_url;

            public String getApp_url() {
                return app_url;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getLow_img() {
                return low_img;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public String getTop_img() {
                return top_img;
            }

            public String getType() {
                return type;
            }

            public String getType_url() {
                return type_url;
            }

            public static class GoodsListBean {

                private String goods_img;
                private String goods_price;

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }
        }
    }
}
