package com.velvenia.dolphinhouse.entity;

public class GoodsCouponGetBean {

    private DataBean data;
    private String errmsg;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private CouponInfoBean coupon_info;
        private String msg;
        private int status;

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }

        public static class CouponInfoBean {

            private int status;

            public int getStatus() {
                return status;
            }
        }
    }
}
