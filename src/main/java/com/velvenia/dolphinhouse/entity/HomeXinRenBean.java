package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeXinRenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String act_id;
            private String goods_id;
            private String logo_url;
            private String price;
            private String sku_name;

            public String getAct_id() {
                return act_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getPrice() {
                return price;
            }

            public String getSku_name() {
                return sku_name;
            }
        }
    }
}
