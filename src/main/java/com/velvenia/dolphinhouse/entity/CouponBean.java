package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CouponBean {

    public static class UselistBean {

        private String amount_limit;

        private CouponBean.UselistBean.CheckInfoBean check_info;

        private String coupon_id;

        private String coupon_name;

        private String coupon_value;

        private String end_at_text;

        private String start_at_text;

        private String tips;

        public String getAmount_limit() {
            return amount_limit;
        }

        public CouponBean.UselistBean.CheckInfoBean getCheck_info() {
            return check_info;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public String getEnd_at_text() {
            return end_at_text;
        }

        public String getStart_at_text() {
            return start_at_text;
        }

        public String getTips() {
            return tips;
        }

        public static class CheckInfoBean {

            private CouponBean.UselistBean.CheckInfoBean.GoodsInfoBean goods_info;

            private String tips;

            public CouponBean.UselistBean.CheckInfoBean.GoodsInfoBean getGoods_info() {
                return goods_info;
            }

            public String getTips() {
                return tips;
            }

            public static class GoodsInfoBean {

                private List<CouponBean.UselistBean.CheckInfoBean.GoodsInfoBean.GoodsListBean> goods_list;

                public List<CouponBean.UselistBean.CheckInfoBean.GoodsInfoBean.GoodsListBean> getGoods_list() {
                    return goods_list;
                }

                public static class GoodsListBean {

                    private String count;

                    private CouponBean.UselistBean.CheckInfoBean.GoodsInfoBean.GoodsListBean.Q__logo_url logo_url;

                    private String price;

                    public String getCount() {
                        return count;
                    }

                    public CouponBean.UselistBean.CheckInfoBean.GoodsInfoBean.GoodsListBean.Q__logo_url getLogo_url() {
                        return logo_url;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public static class Q__logo_url {}
                }
            }
        }
    }
}
