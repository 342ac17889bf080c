package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MonopolyBean {

    private MonopolyBean.DataBean data;

    public MonopolyBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MonopolyBean.DataBean.ListBean> list;

        public List<MonopolyBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String dateGrab;

            private List<MonopolyBean.DataBean.ListBean.GoodsListBean> goods_list;

            public String getDateGrab() {
                return dateGrab;
            }

            public List<MonopolyBean.DataBean.ListBean.GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public static class GoodsListBean {

                private String act_id;

                private String china_vip_price;

                private String goods_id;

                private String goods_name;

                private MonopolyBean.DataBean.ListBean.GoodsListBean.Q__logo_url logo_url;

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

                public MonopolyBean.DataBean.ListBean.GoodsListBean.Q__logo_url getLogo_url() {
                    return logo_url;
                }

                public String getShow_price() {
                    return show_price;
                }

                public static class Q__logo_url {}
            }
        }
    }
}
