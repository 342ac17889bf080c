package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class GoodsCouponListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CouponListBean> coupon_list;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public static class CouponListBean {

            private String amount_limit;
            private String amount_limit_text;
            private ApplyBean apply;
            private String code;
            private String coupon_day;
            private String coupon_end_time_text;
            private String coupon_start_time_text;
            private String name;
            private int status;
            private String value;

            public String getAmount_limit() {
                return amount_limit;
            }

            public String getAmount_limit_text() {
                return amount_limit_text;
            }

            public ApplyBean getApply() {
                return apply;
            }

            public String getCode() {
                return code;
            }

            public String getCoupon_day() {
                return coupon_day;
            }

            public String getCoupon_end_time_text() {
                return coupon_end_time_text;
            }

            public String getCoupon_start_time_text() {
                return coupon_start_time_text;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getValue() {
                return value;
            }

            public static class ApplyBean {

                private String type;
                private String val;

                public String getType() {
                    return type;
                }

                public String getVal() {
                    return val;
                }
            }
        }
    }
}
