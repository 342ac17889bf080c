/*
 * Holds a response envelope: an integer errno, a text errmsg and a data payload. DataBean carries
 * four counter-style values as strings and a list of ListBean entries. Each ListBean holds an ad
 * type, an image, a link and an integer show position. The classes only store and return values,
 * so nothing is validated: every string or list may be null, and errno and show_position read 0
 * until they are set.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class OneThousandPeopleIntoAdvertisingBean {

    /**
     * Nothing here checks errno against data, so a non-zero errno can sit beside a filled or a
     * null data object; read errno before trusting data.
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
         * All four values are kept as strings, not numbers. Callers doing arithmetic must parse
         * them and handle null or non-numeric text themselves.
         */
        private String market_level;
        private String relation_count;
        private String order_count;
        private String coefficient;
        /**
         * May be null rather than empty. getList returns the stored reference, so changes made
         * through it change this bean's list.
         */
        private List<ListBean> list;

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

        public String getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(String coefficient) {
            this.coefficient = coefficient;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String ad_type;
            private String real_img;
            private String real_url;
            /**
             * The only numeric field in ListBean. An absent value leaves it at 0, which cannot be
             * told apart from an explicit 0.
             */
            private int show_position;

            public String getReal_img() {
                return real_img;
            }

            public void setReal_img(String real_img) {
                this.real_img = real_img;
            }

            public String getReal_url() {
                return real_url;
            }

            public void setReal_url(String real_url) {
                this.real_url = real_url;
            }

            public int getShow_position() {
                return show_position;
            }

            public void setShow_position(int show_position) {
                this.show_position = show_position;
            }

            public String getAd_type() {
                return ad_type;
            }

            public void setAd_type(String ad_type) {
                this.ad_type = ad_type;
            }
        }
    }
}
