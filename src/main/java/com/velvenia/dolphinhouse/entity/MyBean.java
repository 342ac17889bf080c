/*
 * Holds a response with the same errno, errmsg and data envelope as MeBean, but its DataBean
 * stores every scalar as a String, including score, member_type, market_level, relation_count and
 * order_count, and it carries a list of AdBean entries. All fields are plain and unchecked and
 * stay null until set. A caller comparing or counting must parse and handle null or non-numeric
 * text.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MyBean {

    /**
     * errno is the only int field; an unset one reads 0.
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

    /**
     * Every scalar here is a String, unlike MeBean.DataBean, where several of the same names are
     * ints.
     */
    public static class DataBean {

        private String beans;
        private String coupon;
        private String collection;
        /**
         * score as text: "5" and "05" are different strings, so parse before comparing.
         */
        private String score;
        private String member_type;
        private String member_level;
        private String level;
        private String weixin;
        private String qrcode_url;
        /**
         * A String here but an int in MeBean.DataBean; copying across needs Integer.parseInt,
         * which throws NumberFormatException on null or non-numeric text.
         */
        private String market_level;
        private String relation_count;
        private String order_count;
        private String coefficient;
        private String saveMoney;
        private String member;
        /**
         * Null until set; getAd returns this same list, so edits through it change this bean.
         */
        private List<AdBean> ad;

        public String getBeans() {
            return beans;
        }

        public void setBeans(String beans) {
            this.beans = beans;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getSaveMoney() {
            return saveMoney;
        }

        public void setSaveMoney(String saveMoney) {
            this.saveMoney = saveMoney;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getMember_level() {
            return member_level;
        }

        public void setMember_level(String member_level) {
            this.member_level = member_level;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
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

        public String getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(String coefficient) {
            this.coefficient = coefficient;
        }

        public List<AdBean> getAd() {
            return ad;
        }

        public void setAd(List<AdBean> ad) {
            this.ad = ad;
        }

        /**
         * Same five String fields as MeBean.DataBean.AdBeanX but an unrelated type, so converting
         * between them goes field by field.
         */
        public static class AdBean {

            private String name;
            private String link;
            private String h5_link;
            private String banner;
            private String appid;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getH5_link() {
                return h5_link;
            }

            public void setH5_link(String h5_link) {
                this.h5_link = h5_link;
            }
        }
    }
}
