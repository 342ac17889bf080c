/*
 * Holds one wallet response: an integer status code and message, with the payload in the nested
 * DataBean. Every member is a plain getter or setter with no validation or conversion, so unset
 * values stay at 0, 0.0 or null. Balances, the withdraw flag and the time fields are all Strings,
 * which keeps whatever text was stored and leaves parsing and comparison to the callers.
 */
package com.velvenia.dolphinhouse.entity;

public class UserWalletBean {
    /**
     * Defaults to 0 when never set; the meaning of other values lies with the reading code.
     */
    private int errno;
    private String errmsg;
    /**
     * Null until setData runs, so check it before reading any balance.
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
     * Shares its simple name with the nested payloads of the funds and verify-code classes, so
     * always qualify it with its outer class.
     */
    public static class DataBean {
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * A double here, so it defaults to 0.0 rather than null when absent.
         */
        private double coefficient;
        /**
         * Every balance is a String, so summing two of them needs an explicit parse; an empty
         * string or null fails that parse, not this class.
         */
        private String balance;
        private String yes_withdraw;
        private String no_withdraw;
        private String wait_inc_balance;
        private String today_new_balance;
        private String receive_balance;
        /**
         * A String rather than a boolean, so a test on it has to compare text.
         */
        private String is_withdraw;
        /**
         * Time and expiry values are kept as text with no parsing, so their format is whatever was
         * stored.
         */
        private String start_time;
        private String expire_text;
        private String mouth_expire_text;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getYes_withdraw() {
            return yes_withdraw;
        }

        public void setYes_withdraw(String yes_withdraw) {
            this.yes_withdraw = yes_withdraw;
        }

        public String getNo_withdraw() {
            return no_withdraw;
        }

        public void setNo_withdraw(String no_withdraw) {
            this.no_withdraw = no_withdraw;
        }

        public String getWait_inc_balance() {
            return wait_inc_balance;
        }

        public void setWait_inc_balance(String wait_inc_balance) {
            this.wait_inc_balance = wait_inc_balance;
        }

        public String getToday_new_balance() {
            return today_new_balance;
        }

        public void setToday_new_balance(String today_new_balance) {
            this.today_new_balance = today_new_balance;
        }

        public String getReceive_balance() {
            return receive_balance;
        }

        public void setReceive_balance(String receive_balance) {
            this.receive_balance = receive_balance;
        }

        public String getIs_withdraw() {
            return is_withdraw;
        }

        public void setIs_withdraw(String is_withdraw) {
            this.is_withdraw = is_withdraw;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getExpire_text() {
            return expire_text;
        }

        public void setExpire_text(String expire_text) {
            this.expire_text = expire_text;
        }

        public String getMouth_expire_text() {
            return mouth_expire_text;
        }

        public void setMouth_expire_text(String mouth_expire_text) {
            this.mouth_expire_text = mouth_expire_text;
        }

        /**
         * The int and double accessors below behave like the String ones above, returning
         * primitive defaults when never set.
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
