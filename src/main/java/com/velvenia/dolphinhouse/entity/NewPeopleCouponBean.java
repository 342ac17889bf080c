package com.velvenia.dolphinhouse.entity;

public class NewPeopleCouponBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String assets_expire_text;
        private CouponRelationBean coupon_relation;
        private IndexActBean index_act;
        private int lose_time;
        private int type;

        public String getAssets_expire_text() {
            return assets_expire_text;
        }

        public CouponRelationBean getCoupon_relation() {
            return coupon_relation;
        }

        public IndexActBean getIndex_act() {
            return index_act;
        }

        public int getLose_time() {
            return lose_time;
        }

        public int getType() {
            return type;
        }

        public static class CouponInfoBean {
        }

        public static class CouponRelationBean {

            private String amount_limit;
            private ApplyBean apply;
            private String coupon_code;
            private String coupon_name;
            private String coupon_value;
            private String end_at;
            private String goods_name;
            private String is_old_coupon_show;

            public String getAmount_limit() {
                return amount_limit;
            }

            public ApplyBean getApply() {
                return apply;
            }

            public String getCoupon_code() {
                return coupon_code;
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

            public String getGoods_name() {
                return goods_name;
            }

            public String getIs_old_coupon_show() {
                return is_old_coupon_show;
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

        public static class IndexActBean {

            private String height;
            private String icon;
            private String status;
            private String width;

            public String getHeight() {
                return height;
            }

            public String getIcon() {
                return icon;
            }

            public String getStatus() {
                return status;
            }

            public String getWidth() {
                return width;
            }
        }
    }
}
