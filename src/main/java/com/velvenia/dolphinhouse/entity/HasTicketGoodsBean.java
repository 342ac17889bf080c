package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HasTicketGoodsBean {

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

            private String code;
            private String coupon_name;
            private String id;
            private String logo_url;
            private String name;
            private String price;
            private String receive_num;
            private int surplus_num;

            public String getCode() {
                return code;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public String getId() {
                return id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getReceive_num() {
                return receive_num;
            }

            public int getSurplus_num() {
                return surplus_num;
            }
        }
    }
}
