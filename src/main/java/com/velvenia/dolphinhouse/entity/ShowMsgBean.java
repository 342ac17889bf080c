/*
 * Holds a response envelope whose data keeps typed numbers rather than strings: three int
 * counters, an int count and a double coefficient, plus QR code URL and weixin strings. There are
 * only getters and setters. Unset numeric fields read 0 or 0.0, and unset strings read null.
 */
package com.velvenia.dolphinhouse.entity;

public class ShowMsgBean {

    /**
     * A missing errno reads 0, the same as an explicit 0.
     */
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
         * Sibling beans keep market_level, relation_count and order_count as strings; here they
         * are ints. They work in arithmetic directly, but they cannot hold null or fractional
         * text, and a missing value reads 0, the same as a real 0.
         */
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * A double, so a fractional value such as 1.5 keeps its fraction; it reads 0.0 when unset.
         */
        private double coefficient;
        private String qrcode_url;
        private String weixin;
        /**
         * count sits beside order_count and relation_count, and nothing here derives one from the
         * others.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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
