/*
 * Holds one verification-code response: an integer status code and message, plus a nested
 * DataBean. The payload carries text tokens and ids together with the same level and count values
 * as the wallet and funds payloads. Its accessors only get and set values, so unset fields stay at
 * 0 or null.
 */
package com.velvenia.dolphinhouse.entity;

public class VerifyCodeUsed {
    private int errno;
    private String errmsg;
    /**
     * Null until setData is called, so guard it before reading a token or id.
     */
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
         * captcha_token and sms_id are plain Strings with no check, so an empty value is stored as
         * is.
         */
        private String captcha_token;
        private String qrcode_url;
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * Unlike the wallet and funds payloads, which use double, this class holds coefficient as
         * a String, so code that reads it from several responses needs a separate parse here.
         */
        private String coefficient;
        private String sms_id;
        private String weixin;

        public String getCaptcha_token() {
            return captcha_token;
        }

        public void setCaptcha_token(String captcha_token) {
            this.captcha_token = captcha_token;
        }

        public String getSms_id() {
            return sms_id;
        }

        public void setSms_id(String sms_id) {
            this.sms_id = sms_id;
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

        public String getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(String coefficient) {
            this.coefficient = coefficient;
        }
    }
}
