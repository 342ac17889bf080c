package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class AllOrderBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String create_time;
            private String order_id;
            private List<PayGoodsBean> pay_goods;

            public String getCreate_time() {
                return create_time;
            }

            public String getOrder_id() {
                return order_id;
            }

            public List<PayGoodsBean> getPay_goods() {
                return pay_goods;
            }

            public static class PayGoodsBean {

                private String goods_name;
                private String logo_url;
                private String price;
                private String sku_name;

                public String getGoods_name() {
                    return goods_name;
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
}
