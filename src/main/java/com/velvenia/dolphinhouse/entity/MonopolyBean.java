package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MonopolyBean {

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

            private String dateGrab;
            private List<GoodsListBean> goods_list;

            public String getDateGrab() {
                return dateGrab;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public static class GoodsListBean {

                private String act_id;
                private String china_vip_price;
                private String goods_id;
                private String goods_name;
                private String logo_url;
                private String show_price;

                public String getAct_id() {
                    return act_id;
                }

                public String getChina_vip_price() {
                    return china_vip_price;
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

                public String getShow_price() {
                    return show_price;
                }
            }
        }
    }
}
