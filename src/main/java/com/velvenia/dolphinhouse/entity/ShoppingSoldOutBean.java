/*
 * Holds a response envelope whose data has four counter-style strings, a QR code URL, a weixin
 * string, an is_allout marker and a sellout list of SelloutBean items. Each SelloutBean carries
 * one item's ids, names, prices, stock, flags and display text, all as strings. The classes are
 * plain holders with no logic, so parsing, null handling and the meaning of each flag fall to
 * callers.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class ShoppingSoldOutBean {

    /**
     * Starts at 0 until set, so a missing errno reads the same as a zero one.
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
         * These counters are kept as strings; parse them before any arithmetic and expect null or
         * non-numeric text.
         */
        private String market_level;
        private String relation_count;
        private String order_count;
        private String coefficient;
        /**
         * Plain strings; this class neither validates the URL nor fetches it.
         */
        private String qrcode_url;
        private String weixin;
        /**
         * One SelloutBean per listed item. The list may be null rather than empty, and getSellout
         * returns the stored list itself.
         */
        private List<SelloutBean> sellout;
        /**
         * A string, not a boolean, so it is compared as text, and null means it was never set.
         */
        private String is_allout;

        public String getIs_allout() {
            return is_allout;
        }

        public void setIs_allout(String is_allout) {
            this.is_allout = is_allout;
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

        public List<SelloutBean> getSellout() {
            return sellout;
        }

        public void setSellout(List<SelloutBean> sellout) {
            this.sellout = sellout;
        }

        /**
         * Every field is a String, including the prices, stock, count and flags, so sorting or
         * summing needs explicit parsing. For example, comparing price "10" with "9" as text puts
         * "10" first, because '1' sorts before '9'.
         */
        public static class SelloutBean {

            private String country;
            private String sku_name;
            /**
             * Four price strings sit side by side: china_goods_price, china_vip_price, price and
             * member_discount_price. Nothing here chooses one, so the caller decides which to
             * show.
             */
            private String china_goods_price;
            private String goods_id;
            private String china_vip_price;
            private String logo_url;
            /**
             * select and auto_unselect are textual flags whose allowed values are not enforced
             * here.
             */
            private String select;
            private String auto_unselect;
            /**
             * stock and count are separate strings, and nothing here keeps count within stock.
             */
            private String stock;
            /**
             * act_id and p_from share names with fields in PushBean, but the two classes are
             * unrelated and nothing copies values between them.
             */
            private String act_id;
            private String count;
            private String text;
            private String p_from;
            private String status;
            /**
             * Two independent status strings; neither is checked against the other.
             */
            private String sku_status;
            private String name;
            private String delivery_place;
            /**
             * sku_id and goods_id are stored separately, and nothing here ties them together.
             */
            private String sku_id;
            private String price;
            private String member_discount_price;
            /**
             * Item-level marker with the same name as DataBean's sellout list but a different
             * type. Check which one a call reaches.
             */
            private String sellout;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getDelivery_place() {
                return delivery_place;
            }

            public void setDelivery_place(String delivery_place) {
                this.delivery_place = delivery_place;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public void setChina_goods_price(String china_goods_price) {
                this.china_goods_price = china_goods_price;
            }

            public String getChina_vip_price() {
                return china_vip_price;
            }

            public void setChina_vip_price(String china_vip_price) {
                this.china_vip_price = china_vip_price;
            }

            public String getSku_status() {
                return sku_status;
            }

            public void setSku_status(String sku_status) {
                this.sku_status = sku_status;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMember_discount_price() {
                return member_discount_price;
            }

            public void setMember_discount_price(String member_discount_price) {
                this.member_discount_price = member_discount_price;
            }

            public String getSellout() {
                return sellout;
            }

            public void setSellout(String sellout) {
                this.sellout = sellout;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getP_from() {
                return p_from;
            }

            public void setP_from(String p_from) {
                this.p_from = p_from;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getAct_id() {
                return act_id;
            }

            public void setAct_id(String act_id) {
                this.act_id = act_id;
            }

            /**
             * The accessor for select is named isSelect but returns a String, so code looking for
             * getSelect will not find it.
             */
            public String isSelect() {
                return select;
            }

            public void setSelect(String select) {
                this.select = select;
            }

            public String getAuto_unselect() {
                return auto_unselect;
            }

            public void setAuto_unselect(String auto_unselect) {
                this.auto_unselect = auto_unselect;
            }
        }
    }
}
