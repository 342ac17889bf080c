package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeNewBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String act_id;
            private String china_goods_price;
            private String china_vip_price;
            private String goods_id;
            private String logo_url;
            private String name;
            private int returnBeans;
            private String sku_id;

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

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public int getReturnBeans() {
                return returnBeans;
            }

            public String getSku_id() {
                return sku_id;
            }
        }
    }
}
