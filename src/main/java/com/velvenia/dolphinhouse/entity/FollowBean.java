/*
 * Holds a response with an integer error code, a message and a DataBean payload. The payload
 * carries a follow flag, a weixin string, a QR code URL, and the level, count and coefficient
 * figures that the document's other result beans also carry. Accessors store and return fields
 * unchanged.
 */
package com.velvenia.dolphinhouse.entity;

/**
 * 关注
 */
public class FollowBean {

    private int errno;
    private String errmsg;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * is_follow is read and written only through getStatus and setStatus. No accessor carries
         * the field's own name, so code searching for one named after is_follow will not find it.
         */
        private int is_follow;
        private String weixin;
        private String qrcode_url;
        /**
         * market_level, relation_count and order_count are int here, as in
         * AnchorappointmentListBean, but String in AddressAddResultBean, so values cannot move
         * between those beans without conversion.
         */
        private int market_level;
        private int relation_count;
        private int order_count;
        private double coefficient;

        public int getStatus() {
            return is_follow;
        }

        public void setStatus(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public int getMarket_level() {
            return market_level;
        }

        public void setMarket_level(int market_level) {
            this.market_level = market_level;
        }

        public int getRelation_count() {
            return relation_count;
        }

        public void setRelation_count(int relation_count) {
            this.relation_count = relation_count;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public double getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(double coefficient) {
            this.coefficient = coefficient;
        }
    }
}
