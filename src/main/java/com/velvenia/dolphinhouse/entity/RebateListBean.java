package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class RebateListBean {

    private RebateListBean.DataBean data;

    private int errno;

    public RebateListBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<RebateListBean.DataBean.ListBean> list;

        public List<RebateListBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String coupon_value;

            private String goods_name;

            private String id;

            private RebateListBean.DataBean.ListBean.Q__logo_url logo_url;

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

            public RebateListBean.DataBean.ListBean.Q__logo_url getLogo_url() {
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

            public static class Q__logo_url {}
        }
    }
}
