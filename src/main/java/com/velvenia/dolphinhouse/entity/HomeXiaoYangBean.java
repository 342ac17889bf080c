/*
 * Holds a three-level nested data tree and has no logic of its own. The outer object carries an
 * int error number, a message string and a DataBean. DataBean carries counters, two strings and a
 * list of ListBean groups, and each group carries a brand id, a text total and a list of
 * GoodsListBean items. Each item holds many price strings plus a PriceBean that splits prices into
 * a ChinaBean and a KoreaBean. Every getter returns the stored value or reference, and every
 * setter stores what it is given, with no copying, checks or conversion.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

/**
 * A caller reads a Korea goods price by chaining
 * getData().getList().get(i).getGoods_list().get(j).getPrice().getKorea().getGoods_price(). Any of
 * the object steps in that chain can be null, and either index can be out of range, because this
 * class neither fills nor sizes anything.
 */
public class HomeXiaoYangBean {

    /**
     * Stays 0 when setErrno is never called, so an unfilled bean and one whose error number was
     * set to 0 look the same through getErrno.
     */
    private int errno;
    private String errmsg;
    /**
     * Null until setData runs, and every read below the top level goes through this reference.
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

    /**
     * Returns the stored DataBean instance itself, so changes made through the result are seen by
     * anyone else holding this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class with only the implicit no-argument constructor. It can be built on its
     * own with new HomeXiaoYangBean.DataBean() and set into an outer bean later, and it keeps no
     * link back to that outer object.
     */
    public static class DataBean {

        /**
         * An int count at this level, separate from the String total inside each ListBean. The two
         * have different types, and nothing here computes either one from the other or from the
         * list size.
         */
        private int total;
        private int order_count;
        private int relation_count;
        private int market_level;
        /**
         * Stored exactly as given; nothing checks that the text is a well-formed URL.
         */
        private String qrcode_url;
        private String weixin;
        /**
         * Declared with a wildcard element type, so elements read back only as Object and the
         * compiler lets nothing but null be added through this reference. It is a different field
         * from the typed goods_list inside each ListBean.
         */
        private List<?> goods_list;
        /**
         * The typed group list. It is null until setList runs, so callers must treat a missing
         * list and an empty list as two separate states.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        /**
         * Hands back the wildcard list itself, so item data read from it needs a cast.
         * ListBean.getGoods_list, by contrast, is already typed.
         */
        public List<?> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<?> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing groups through the result
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One group of items, holding a brand id, a total kept as text and the items themselves,
         * all null until set.
         */
        public static class ListBean {

            private String brand_id;
            /**
             * Kept as a String, so numeric use needs parsing by the caller. Integer.parseInt
             * throws on null or non-numeric text, and a value such as "12.5" would need
             * Double.parseDouble instead.
             */
            private String total;
            private List<GoodsListBean> goods_list;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * One item row, built only through setters. Its fields are all Strings except price.
             */
            public static class GoodsListBean {

                private String name;
                private String short_name;
                private String logo_url;
                private String sales_count;
                private String sku_id;
                private String sku_name;
                private String goods_id;
                private String china_goods_price;
                private String china_vip_price;
                private String local_price;
                private String china_origin_price;
                private String korea_origin_price;
                private String china_now_price;
                private String korea_now_price;
                private String member_profit_price;
                /**
                 * The only non-String field in this class. While it is null, none of the nested
                 * region prices can be reached.
                 */
                private PriceBean price;
                /**
                 * A String, not a boolean, so callers compare text, and it reads null when unset.
                 */
                private String is_vip;
                private String discount_title;
                /**
                 * From here down, every name except is_member_rate also exists in ChinaBean, and
                 * five of them (goods, diff, vip, krw and member discount prices) also exist in
                 * KoreaBean. These flat copies are separate storage and nothing keeps them in
                 * step: setting goods_price here leaves price.getChina().getGoods_price()
                 * unchanged.
                 */
                private String goods_price;
                private String diff_price;
                private String vip_price;
                private String is_member_rate;
                private String krw_price;
                private String jpy_price;
                private String usa_price;
                private String member_discount_price;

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

                public String getShort_name() {
                    return short_name;
                }

                public void setShort_name(String short_name) {
                    this.short_name = short_name;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public String getSales_count() {
                    return sales_count;
                }

                public void setSales_count(String sales_count) {
                    this.sales_count = sales_count;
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

                public String getLocal_price() {
                    return local_price;
                }

                public void setLocal_price(String local_price) {
                    this.local_price = local_price;
                }

                public String getIs_member_rate() {
                    return is_member_rate;
                }

                public void setIs_member_rate(String is_member_rate) {
                    this.is_member_rate = is_member_rate;
                }

                public String getChina_origin_price() {
                    return china_origin_price;
                }

                public void setChina_origin_price(String china_origin_price) {
                    this.china_origin_price = china_origin_price;
                }

                public String getKorea_origin_price() {
                    return korea_origin_price;
                }

                public void setKorea_origin_price(String korea_origin_price) {
                    this.korea_origin_price = korea_origin_price;
                }

                public String getChina_now_price() {
                    return china_now_price;
                }

                public void setChina_now_price(String china_now_price) {
                    this.china_now_price = china_now_price;
                }

                public String getKorea_now_price() {
                    return korea_now_price;
                }

                public void setKorea_now_price(String korea_now_price) {
                    this.korea_now_price = korea_now_price;
                }

                public String getMember_profit_price() {
                    return member_profit_price;
                }

                public void setMember_profit_price(String member_profit_price) {
                    this.member_profit_price = member_profit_price;
                }

                /**
                 * Returns the shared PriceBean reference, so writing through it changes what every
                 * reader of this item sees.
                 */
                public PriceBean getPrice() {
                    return price;
                }

                public void setPrice(PriceBean price) {
                    this.price = price;
                }

                public String getIs_vip() {
                    return is_vip;
                }

                public void setIs_vip(String is_vip) {
                    this.is_vip = is_vip;
                }

                public String getDiscount_title() {
                    return discount_title;
                }

                public void setDiscount_title(String discount_title) {
                    this.discount_title = discount_title;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getDiff_price() {
                    return diff_price;
                }

                public void setDiff_price(String diff_price) {
                    this.diff_price = diff_price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getKrw_price() {
                    return krw_price;
                }

                public void setKrw_price(String krw_price) {
                    this.krw_price = krw_price;
                }

                public String getJpy_price() {
                    return jpy_price;
                }

                public void setJpy_price(String jpy_price) {
                    this.jpy_price = jpy_price;
                }

                public String getUsa_price() {
                    return usa_price;
                }

                public void setUsa_price(String usa_price) {
                    this.usa_price = usa_price;
                }

                public String getMember_discount_price() {
                    return member_discount_price;
                }

                public void setMember_discount_price(String member_discount_price) {
                    this.member_discount_price = member_discount_price;
                }

                /**
                 * Splits the prices into two region objects. Either one may be null independently,
                 * so having one set does not mean the other is.
                 */
                public static class PriceBean {

                    private ChinaBean china;
                    private KoreaBean korea;

                    public ChinaBean getChina() {
                        return china;
                    }

                    public void setChina(ChinaBean china) {
                        this.china = china;
                    }

                    public KoreaBean getKorea() {
                        return korea;
                    }

                    public void setKorea(KoreaBean korea) {
                        this.korea = korea;
                    }

                    /**
                     * Seven price strings, matching every flat price name on GoodsListBean except
                     * is_member_rate. Values are stored as given, with no parsing or rounding.
                     */
                    public static class ChinaBean {

                        private String goods_price;
                        private String diff_price;
                        private String vip_price;
                        private String krw_price;
                        /**
                         * usa_price and jpy_price exist in this region class but not in KoreaBean,
                         * so code that treats both regions alike cannot read these two from a
                         * KoreaBean.
                         */
                        private String usa_price;
                        private String jpy_price;
                        private String member_discount_price;

                        public String getGoods_price() {
                            return goods_price;
                        }

                        public void setGoods_price(String goods_price) {
                            this.goods_price = goods_price;
                        }

                        public String getDiff_price() {
                            return diff_price;
                        }

                        public void setDiff_price(String diff_price) {
                            this.diff_price = diff_price;
                        }

                        public String getVip_price() {
                            return vip_price;
                        }

                        public void setVip_price(String vip_price) {
                            this.vip_price = vip_price;
                        }

                        public String getKrw_price() {
                            return krw_price;
                        }

                        public void setKrw_price(String krw_price) {
                            this.krw_price = krw_price;
                        }

                        public String getUsa_price() {
                            return usa_price;
                        }

                        public void setUsa_price(String usa_price) {
                            this.usa_price = usa_price;
                        }

                        public String getJpy_price() {
                            return jpy_price;
                        }

                        public void setJpy_price(String jpy_price) {
                            this.jpy_price = jpy_price;
                        }

                        public String getMember_discount_price() {
                            return member_discount_price;
                        }

                        public void setMember_discount_price(String member_discount_price) {
                            this.member_discount_price = member_discount_price;
                        }
                    }

                    /**
                     * Five price strings, a subset of ChinaBean's fields with the same names,
                     * minus usa_price and jpy_price.
                     */
                    public static class KoreaBean {

                        private String goods_price;
                        private String diff_price;
                        private String vip_price;
                        private String krw_price;
                        private String member_discount_price;

                        public String getGoods_price() {
                            return goods_price;
                        }

                        public void setGoods_price(String goods_price) {
                            this.goods_price = goods_price;
                        }

                        public String getDiff_price() {
                            return diff_price;
                        }

                        public void setDiff_price(String diff_price) {
                            this.diff_price = diff_price;
                        }

                        public String getVip_price() {
                            return vip_price;
                        }

                        public void setVip_price(String vip_price) {
                            this.vip_price = vip_price;
                        }

                        public String getKrw_price() {
                            return krw_price;
                        }

                        public void setKrw_price(String krw_price) {
                            this.krw_price = krw_price;
                        }

                        public String getMember_discount_price() {
                            return member_discount_price;
                        }

                        public void setMember_discount_price(String member_discount_price) {
                            this.member_discount_price = member_discount_price;
                        }
                    }
                }
            }
        }
    }
}
