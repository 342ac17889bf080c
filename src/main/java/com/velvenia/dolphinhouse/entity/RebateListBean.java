package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class RebateListBean {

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

            private String coupon_value;
            private String goods_name;
            private String id;
            private String logo_url;
            private String pre_price;
            private String price;
            private String rebate_price;

            public String getCoupon_value() {
                return coupon_value;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getId() {
                return id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getPre_price() {
                return pre_price;
            }

            public String getPrice() {
                return price;
            }

            public String getRebate_price() {
                return rebate_price;
            }
        }
    }
}
