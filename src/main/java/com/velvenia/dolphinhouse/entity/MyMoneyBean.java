/*
 * Holds a response envelope whose DataBean has six String fields and one double coefficient. The
 * String fields are null until set, while coefficient reads 0.0, so an unset coefficient looks the
 * same as a real zero.
 */
package com.velvenia.dolphinhouse.entity;

public class MyMoneyBean {

    /**
     * Unset errno reads 0.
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

        private String balance;
        private String weixin;
        private String qrcode_url;
        /**
         * market_level, relation_count and order_count are Strings here but ints in
         * MeBean.DataBean and LiveSlideListBean.DataBean.
         */
        private String market_level;
        private String relation_count;
        private String order_count;
        /**
         * A double here but a String in MeBean.DataBean and MyBean.DataBean; converting from those
         * needs parsing, for example Double.parseDouble("1.5") gives 1.5.
         */
        private double coefficient;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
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

        public String getMarket_level() {
            return market_level;
        }

        public void setMarket_level(String market_level) {
            this.market_level = market_level;
        }

        public String getRelation_count() {
            return relation_count;
        }

        public void setRelation_count(String relation_count) {
            this.relation_count = relation_count;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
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
