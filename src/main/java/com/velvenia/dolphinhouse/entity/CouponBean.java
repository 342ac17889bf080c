package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CouponBean {

    private List<UselistBean> notlist;
    private List<UselistBean> uselist;

    public List<UselistBean> getNotlist() {
        return notlist;
    }

    public List<UselistBean> getUselist() {
        return uselist;
    }

    public static class UselistBean {

        private String amount_limit;
        private CheckInfoBean check_info;
        private String coupon_id;
        private String coupon_name;
        private String coupon_value;
        private String end_at_text;
        private String start_at_text;
        private String tips;

        public String getAmount_limit() {
            return amount_limit;
        }

        public CheckInfoBean getCheck_info() {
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

            private GoodsInfoBean goods_info;
            private String tips;

            public GoodsInfoBean getGoods_info() {
                return goods_info;
            }

            public String getTips() {
                return tips;
            }

            public static class GoodsInfoBean {

                private List<GoodsListBean> goods_list;

                public List<GoodsListBean> getGoods_list() {
                    return goods_list;
                }

                public static class GoodsListBean {

                    private String count;
                    private String logo_url;
                    private String price;

                    public String getCount() {
                        return count;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public String getPrice() {
                        return price;
                    }
                }
            }
        }
    }
}
