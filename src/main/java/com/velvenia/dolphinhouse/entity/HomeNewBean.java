package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeNewBean {

    private HomeNewBean.DataBean data;

    private int errno;

    public HomeNewBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<HomeNewBean.DataBean.Q__goods_list__E> goods_list;

        public List<HomeNewBean.DataBean.Q__goods_list__E> getGoods_list() {
            return goods_list;
        }

        public static class Q__goods_list__E {}

        public static class GoodsListBean {

            private String act_id;

            private String china_goods_price;

            private String china_vip_price;

            private String goods_id;

            private HomeNewBean.DataBean.GoodsListBean.Q__logo_url logo_url;

            private HomeNewBean.DataBean.GoodsListBean.Q__name name;

            private int returnBeans;

            private boolean sku_id;

            public String getAct_id() {
                return act_id;
            }

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public String getChina_vip_price() {
                return china_vip_price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public HomeNewBean.DataBean.GoodsListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public HomeNewBean.DataBean.GoodsListBean.Q__name getName() {
                return name;
            }

            public int getReturnBeans() {
                return returnBeans;
            }

            public boolean getSku_id() {
                return sku_id;
            }

            public static class Q__logo_url {}

            public static class Q__name {}
        }
    }
}
