package com.velvenia.dolphinhouse.entity;

public class GoodsCouponGetBean {

    private GoodsCouponGetBean.DataBean data;

    private String errmsg;

    private int errno;

    public GoodsCouponGetBean.DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private GoodsCouponGetBean.DataBean.CouponInfoBean coupon_info;

        private String msg;

        private int status;

        public GoodsCouponGetBean.DataBean.CouponInfoBean getCoupon_info() {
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
