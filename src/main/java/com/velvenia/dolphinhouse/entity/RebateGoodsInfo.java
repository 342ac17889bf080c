package com.velvenia.dolphinhouse.entity;

public class RebateGoodsInfo {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String content;
        private CouponInfoBean coupon_info;
        private String distributor_flag;
        private InfoBean info;
        private String member_flag;
        private String sercet_39_url;

        public String getContent() {
            return content;
        }

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public String getDistributor_flag() {
            return distributor_flag;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getMember_flag() {
            return member_flag;
        }

        public String getSercet_39_url() {
            return sercet_39_url;
        }

        public static class CouponInfoBean {

            private String code;
            private String end_at;
            private String is_receive;
            private String start_at;
            private String value;

            public String getCode() {
                return code;
            }

            public String getEnd_at() {
                return end_at;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            public String getStart_at() {
                return start_at;
            }

            public String getValue() {
                return value;
            }
        }

        public static class InfoBean {

            private String act_id;
            private String buy_num;
            private String code_pic;
            private String goods_id;
            private String goods_name;
            private String id;
            private String logo_url;
            private String member_dis;
            private String p_from;
            private String pre_price;
            private String price;
            private String reason;
            private String rebate_price;

            public String getAct_id() {
                return act_id;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public String getCode_pic() {
                return code_pic;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getId() {
                return id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getMember_dis() {
                return member_dis;
            }

            public String getP_from() {
                return p_from;
            }

            public String getPre_price() {
                return pre_price;
            }

            public String getPrice() {
                return price;
            }

            public String getReason() {
                return reason;
            }

            public String getRebate_price() {
                return rebate_price;
            }
        }
    }
}
