package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LiveRedPaperBean {

    private DataBean data;
    private String errmsg;
    private String errno;

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<CouponListBean> coupon_list;
        private String coupon_money;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public static class CouponListBean {

            private String amount_limit;
            private String coupon_name;
            private String coupon_value;
            private String end_at;
            private String remark;
            private String start_at;

            public String getAmount_limit() {
                return amount_limit;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public String getCoupon_value() {
                return coupon_value;
            }

            public String getEnd_at() {
                return end_at;
            }

            public String getRemark() {
                return remark;
            }

            public String getStart_at() {
                return start_at;
            }
        }
    }
}
