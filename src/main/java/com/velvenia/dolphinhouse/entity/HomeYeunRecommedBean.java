/*
 * Holds a nested data tree with no logic of its own. The outer object carries an int error number,
 * a message and a DataBean. DataBean carries counters, two strings, a wildcard ext_tab list and a
 * list of ListBean items, each with a PriceBean split into KoreaBean and ChinaBean. Items sit
 * directly in DataBean's list, with no grouping level between. Field types are mixed: many prices
 * are ints, vip_price is a String at every level, member_profit_price is a double, and the origin
 * and China goods and vip prices are Strings.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

/**
 * A caller reaches a China price by chaining
 * getData().getList().get(i).getPrice().getChina().getGoods_price(). Any object step can be null
 * and i must be below the list size, because nothing here fills anything in.
 */
public class HomeYeunRecommedBean {

    /**
     * An int left at 0 when setErrno is never called, which reads the same as an explicit 0.
     */
    private int errno;
    private String errmsg;
    /**
     * Null until setData runs, so every deeper read depends on it having been set.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * A static nested class with only the implicit no-argument constructor, so it can be built on
     * its own and set into an outer bean later.
     */
    public static class DataBean {

        /**
         * A primitive int, so a total that was never set reads 0 and cannot be told apart from a
         * real zero. Nothing here derives it from the size of list.
         */
        private int total;
        private int order_count;
        private int relation_count;
        private int market_level;
        private String weixin;
        /**
         * Stored as given; no check is made on its form.
         */
        private String qrcode_url;
        /**
         * Wildcard element type: elements read back only as Object, and nothing but null can be
         * added through this reference.
         */
        private List<?> ext_tab;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public int getRelation_count() {
            return relation_count;
        }

        public void setRelation_count(int relation_count) {
            this.relation_count = relation_count;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public int getMarket_level() {
            return market_level;
        }

        public void setMarket_level(int market_level) {
            this.market_level = market_level;
        }

        /**
         * Returns the wildcard list itself, so callers need a cast to use its elements and may get
         * null if it was never set.
         */
        public List<?> getExt_tab() {
            return ext_tab;
        }

        public void setExt_tab(List<?> ext_tab) {
            this.ext_tab = ext_tab;
        }

        /**
         * Returns the stored item list, not a copy, so changes made through the result show up in
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item. Primitive fields here read 0, or 0.0 for the double, when never set, so an
         * absent value and a real zero look the same; String fields read null instead.
         */
        public static class ListBean {

            private int sell_count;
            private String goods_id;
            private String name;
            /**
             * An int, so callers test it numerically rather than as text, and it reads 0 when
             * unset.
             */
            private int is_vip;
            /**
             * goods_price is an int but the vip_price below is a String. Arithmetic that mixes
             * them needs the caller to parse vip_price, and Integer.parseInt throws on null or
             * non-numeric text.
             */
            private int goods_price;
            private String vip_price;
            private int member_discount_price;
            /**
             * Held as a double, so a value such as 12.5 is kept whole here. The int price fields
             * can hold only whole numbers, so the same 12.5 would have to be cast down to 12
             * before it could be passed to one of their setters.
             */
            private double member_profit_price;
            private String local_price;
            private String discount_title;
            private String sku_name;
            /**
             * These two origin prices, like the China vip and goods prices below, are Strings,
             * while the now prices further down are ints, so comparing an origin price with a now
             * price needs parsing first.
             */
            private String korea_origin_price;
            private String china_origin_price;
            private String china_vip_price;
            private String china_goods_price;
            /**
             * The now, jpy, usa, krw and diff prices from here on are ints, so none of them can
             * carry a fractional part.
             */
            private int korea_now_price;
            private int china_now_price;
            private int jpy_price;
            private String sku_id;
            private int usa_price;
            private int krw_price;
            private int diff_price;
            /**
             * Several names at item level (krw_price, goods_price, diff_price,
             * member_discount_price, vip_price, and for ChinaBean also jpy_price and usa_price)
             * repeat inside PriceBean's region classes as separate fields. Setting one copy leaves
             * the other unchanged.
             */
            private PriceBean price;
            private String is_member_rate;
            private String logo_url;

            public int getSell_count() {
                return sell_count;
            }

            public void setSell_count(int sell_count) {
                this.sell_count = sell_count;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(int goods_price) {
                this.goods_price = goods_price;
            }

            public String getVip_price() {
                return vip_price;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }

            public int getMember_discount_price() {
                return member_discount_price;
            }

            public void setMember_discount_price(int member_discount_price) {
                this.member_discount_price = member_discount_price;
            }

            public double getMember_profit_price() {
                return member_profit_price;
            }

            public void setMember_profit_price(double member_profit_price) {
                this.member_profit_price = member_profit_price;
            }

            public String getLocal_price() {
                return local_price;
            }

            public void setLocal_price(String local_price) {
                this.local_price = local_price;
            }

            public String getDiscount_title() {
                return discount_title;
            }

            public void setDiscount_title(String discount_title) {
                this.discount_title = discount_title;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getKorea_origin_price() {
                return korea_origin_price;
            }

            public void setKorea_origin_price(String korea_origin_price) {
                this.korea_origin_price = korea_origin_price;
            }

            public String getChina_origin_price() {
                return china_origin_price;
            }

            public void setChina_origin_price(String china_origin_price) {
                this.china_origin_price = china_origin_price;
            }

            public String getChina_vip_price() {
                return china_vip_price;
            }

            public void setChina_vip_price(String china_vip_price) {
                this.china_vip_price = china_vip_price;
            }

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public void setChina_goods_price(String china_goods_price) {
                this.china_goods_price = china_goods_price;
            }

            public int getKorea_now_price() {
                return korea_now_price;
            }

            public void setKorea_now_price(int korea_now_price) {
                this.korea_now_price = korea_now_price;
            }

            public int getChina_now_price() {
                return china_now_price;
            }

            public void setChina_now_price(int china_now_price) {
                this.china_now_price = china_now_price;
            }

            public int getJpy_price() {
                return jpy_price;
            }

            public void setJpy_price(int jpy_price) {
                this.jpy_price = jpy_price;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public int getUsa_price() {
                return usa_price;
            }

            public void setUsa_price(int usa_price) {
                this.usa_price = usa_price;
            }

            public int getKrw_price() {
                return krw_price;
            }

            public void setKrw_price(int krw_price) {
                this.krw_price = krw_price;
            }

            public int getDiff_price() {
                return diff_price;
            }

            public void setDiff_price(int diff_price) {
                this.diff_price = diff_price;
            }

            /**
             * Returns the stored PriceBean itself, so edits through it are seen by every holder of
             * this item.
             */
            public PriceBean getPrice() {
                return price;
            }

            public void setPrice(PriceBean price) {
                this.price = price;
            }

            public String getIs_member_rate() {
                return is_member_rate;
            }

            public void setIs_member_rate(String is_member_rate) {
                this.is_member_rate = is_member_rate;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            /**
             * Holds two separate region objects; either can be null while the other is set.
             */
            public static class PriceBean {
                private KoreaBean korea;
                private ChinaBean china;

                public KoreaBean getKorea() {
                    return korea;
                }

                public void setKorea(KoreaBean korea) {
                    this.korea = korea;
                }

                public ChinaBean getChina() {
                    return china;
                }

                public void setChina(ChinaBean china) {
                    this.china = china;
                }

                /**
                 * Five fields: four ints, with vip_price as a String, the same types as the fields
                 * of those names at item level.
                 */
                public static class KoreaBean {

                    private int krw_price;
                    private int goods_price;
                    private int diff_price;
                    private int member_discount_price;
                    private String vip_price;

                    public int getKrw_price() {
                        return krw_price;
                    }

                    public void setKrw_price(int krw_price) {
                        this.krw_price = krw_price;
                    }

                    public int getGoods_price() {
                        return goods_price;
                    }

                    public void setGoods_price(int goods_price) {
                        this.goods_price = goods_price;
                    }

                    public int getDiff_price() {
                        return diff_price;
                    }

                    public void setDiff_price(int diff_price) {
                        this.diff_price = diff_price;
                    }

                    public int getMember_discount_price() {
                        return member_discount_price;
                    }

                    public void setMember_discount_price(int member_discount_price) {
                        this.member_discount_price = member_discount_price;
                    }

                    public String getVip_price() {
                        return vip_price;
                    }

                    public void setVip_price(String vip_price) {
                        this.vip_price = vip_price;
                    }
                }

                /**
                 * Seven fields: the five KoreaBean names with the same types, plus jpy_price and
                 * usa_price as ints. Code that handles both regions alike can rely only on the
                 * five shared names.
                 */
                public static class ChinaBean {

                    private int krw_price;
                    private int goods_price;
                    private int diff_price;
                    private int member_discount_price;
                    private String vip_price;
                    private int jpy_price;
                    private int usa_price;

                    public int getKrw_price() {
                        return krw_price;
                    }

                    public void setKrw_price(int krw_price) {
                        this.krw_price = krw_price;
                    }

                    public int getGoods_price() {
                        return goods_price;
                    }

                    public void setGoods_price(int goods_price) {
                        this.goods_price = goods_price;
                    }

                    public int getDiff_price() {
                        return diff_price;
                    }

                    public void setDiff_price(int diff_price) {
                        this.diff_price = diff_price;
                    }

                    public int getMember_discount_price() {
                        return member_discount_price;
                    }

                    public void setMember_discount_price(int member_discount_price) {
                        this.member_discount_price = member_discount_price;
                    }

                    public String getVip_price() {
                        return vip_price;
                    }

                    public void setVip_price(String vip_price) {
                        this.vip_price = vip_price;
                    }

                    public int getJpy_price() {
                        return jpy_price;
                    }

                    public void setJpy_price(int jpy_price) {
                        this.jpy_price = jpy_price;
                    }

                    public int getUsa_price() {
                        return usa_price;
                    }

                    public void setUsa_price(int usa_price) {
                        this.usa_price = usa_price;
                    }
                }
            }
        }
    }
}
