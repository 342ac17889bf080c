package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class AllOrderBean {

    private AllOrderBean.DataBean data;

    private int errno;

    public AllOrderBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<AllOrderBean.DataBean.ListBean> list;

        public List<AllOrderBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private AllOrderBean.DataBean.ListBean.Q__create_time create_time;

            private String order_id;

            private List<AllOrderBean.DataBean.ListBean.PayGoodsBean> pay_goods;

            public AllOrderBean.DataBean.ListBean.Q__create_time getCreate_time() {
                return create_time;
            }

            public String getOrder_id() {
                return order_id;
            }

            public List<AllOrderBean.DataBean.ListBean.PayGoodsBean> getPay_goods() {
                return pay_goods;
            }

            public static class Q__create_time {}

            public static class PayGoodsBean {

                private String goods_name;

                private AllOrderBean.DataBean.ListBean.PayGoodsBean.Q__logo_url logo_url;

                private String price;

                private String sku_name;

                public String getGoods_name() {
                    return goods_name;
                }

                public AllOrderBean.DataBean.ListBean.PayGoodsBean.Q__logo_url getLogo_url() {
                    return logo_url;
                }

                public String getPrice() {
                    return price;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public static class Q__logo_url {}
            }
        }
    }
}
