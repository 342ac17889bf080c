/*
 * Holds one funds response: an integer status code and message at the top level, with the payload
 * in the nested DataBean. Plain getters and setters carry every value, and nothing is checked or
 * converted, so a field that is never set keeps the Java default (0, 0.0 or null). The payload
 * mixes counts held as int with money and text values held as String, so callers must parse the
 * strings themselves before doing arithmetic on them.
 */
package com.velvenia.dolphinhouse.entity;

public class UserFundsBean {
    /**
     * Stays 0 unless a setter writes it; what a non-zero value means is decided by the code that
     * reads it.
     */
    private int errno;
    private String errmsg;
    /**
     * Null until setData is called, so a reader must check it before calling any DataBean getter.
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

    /**
     * Static nested, so it can be built without an outer instance; the wallet and verify-code
     * classes use the same nested name, so refer to it through its outer class.
     */
    public static class DataBean {
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * Held as double here, while the verify-code payload keeps a field of the same name as a
         * String.
         */
        private double coefficient;
        /**
         * Amounts and the sale count are Strings, so an empty or non-numeric value passes through
         * unchanged and only fails when a caller parses it.
         */
        private String sale_num;
        private String fx_profit_money;
        private String show_profit;
        private String user_code;
        private String koc_money;
        private String show_koc;
        private String sale_money;
        private String profit_money;
        private String show_account;
        /**
         * Text values such as this and qrcode_url are stored exactly as given, with no format
         * check.
         */
        private String weixin;
        private String qrcode_url;

        public void setShow_profit(String show_profit) {
            this.show_profit = show_profit;
        }

        public void setFx_profit_money(String fx_profit_money) {
            this.fx_profit_money = fx_profit_money;
        }

        public String getFx_profit_money() {
            return fx_profit_money;
        }

        public String getShow_profit() {
            return show_profit;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public String getUser_code() {
            return user_code;
        }

        public void setKoc_money(String koc_money) {
            this.koc_money = koc_money;
        }

        public String getKoc_money() {
            return koc_money;
        }

        public void setShow_koc(String show_koc) {
            this.show_koc = show_koc;
        }

        public String getShow_koc() {
            return show_koc;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getProfit_money() {
            return profit_money;
        }

        public void setProfit_money(String profit_money) {
            this.profit_money = profit_money;
        }

        public String getShow_account() {
            return show_account;
        }

        public void setShow_account(String show_account) {
            this.show_account = show_account;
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

        /**
         * The int and double accessors work like the String ones, returning 0 or 0.0 when the
         * value was never set.
         */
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
