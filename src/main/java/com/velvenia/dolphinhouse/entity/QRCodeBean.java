package com.velvenia.dolphinhouse.entity;

public class QRCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String coupon_money;
        private String coupon_name_cms;
        private String is_first_coupon;
        private String is_show_coupon;
        private String live_secret_info;
        private String share_rule_url;

        public String getCode() {
            return code;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getCoupon_name_cms() {
            return coupon_name_cms;
        }

        public String getIs_first_coupon() {
            return is_first_coupon;
        }

        public String getIs_show_coupon() {
            return is_show_coupon;
        }

        public String getLive_secret_info() {
            return live_secret_info;
        }

        public String getShare_rule_url() {
            return share_rule_url;
        }
    }
}
