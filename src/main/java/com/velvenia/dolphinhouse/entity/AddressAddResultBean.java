/*
 * Holds a response shaped like the sample above: an integer error code, a message and a nested
 * DataBean with the payload. Every getter and setter stores or returns its field unchanged, with
 * no parsing or checks, and the sample pairs errno 0 with a success message.
 */
package com.velvenia.dolphinhouse.entity;

public class AddressAddResultBean {

    /**
     * errno : 0
     * errmsg : 成功
     * data : {"status":"Y","market_level":"B","relation_count":"777","order_count":"100","coefficient":0.5}
     */

    private int errno;
    private String errmsg;
    /**
     * Holds null until setData is called, so callers must check it before reading the nested
     * fields.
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
         * status : Y
         * market_level : B
         * relation_count : 777
         * order_count : 100
         * coefficient : 0.5
         */

        private String status;
        /**
         * The sample carries market_level, relation_count and order_count as quoted text such as
         * "777", which is why these are Strings, while coefficient arrives as the bare number 0.5
         * and is a double.
         */
        private String market_level;
        private String relation_count;
        private String order_count;
        private double coefficient;
        /**
         * disable_sale_tip does not appear in the sample and holds null until setDisable_sale_tip
         * is called.
         */
        private String disable_sale_tip;

        public String getDisable_sale_tip() {
            return disable_sale_tip;
        }

        public void setDisable_sale_tip(String disable_sale_tip) {
            this.disable_sale_tip = disable_sale_tip;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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
