/*
 * Mutable beans hold an envelope made of a numeric errno, a text errmsg and a DataBean payload,
 * with no logic beyond getters and setters. DataBean carries summary numbers, a coefficient and
 * two lists: goods entries, each with its own SKU list and buy-limit object, and coupons. Every
 * getter returns the stored value or reference as is, and every setter overwrites it without
 * checks, so a caller that changes a returned list changes the bean too. Until a setter runs, int
 * fields read 0, the double reads 0.0, and every String, object and list reads null.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

/**
 * Top-level holder. Its only link to the nested types is the data field, so nothing under DataBean
 * is reachable while that field is null.
 */
public class LiveGoodsList {

    /**
     * Numeric status code, 0 until setErrno runs. A default 0 and an explicit 0 look the same, so
     * this field alone cannot show whether a value was ever assigned.
     */
    private int errno;
    /**
     * Message text kept next to errno. Nothing here ties the two together: either can be set
     * without the other.
     */
    private String errmsg;
    /**
     * Payload root, null until setData runs. A chain such as getData().getGoods_list() throws
     * NullPointerException on an instance whose data was never set.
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
     * Static nested class, so an instance can be built and filled without any outer LiveGoodsList
     * object.
     */
    public static class DataBean {
        /**
         * Stored as a String, not a number. Any sum or comparison needs the caller to parse it
         * first, and no parsing or format check happens here.
         */
        private String coupon_money;
        /**
         * Kept apart from goods_list: nothing makes total equal goods_list.size(). For example, a
         * total of 20 next to a ten-entry list is accepted unchanged.
         */
        private int total;
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * Plain double with no range check. It reads 0.0 until setCoefficient runs.
         */
        private double coefficient;
        /**
         * Same reference in and out. A list passed to setGoods_list and later changed by its owner
         * shows those changes through getGoods_list.
         */
        private List<GoodsListBean> goods_list;
        /**
         * Coupons sit in a list of their own, and nothing here links a coupon to a goods entry.
         */
        private List<CouponListBean> coupon_list;

        public void setCoupon_money(String  coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        public double getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(double coefficient) {
            this.coefficient = coefficient;
        }

        /**
         * Returns the stored list itself, or null if setGoods_list was never called, so loops over
         * it need a null check first.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

         public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<CouponListBean> coupon_list) {
            this.coupon_list = coupon_list;
        }

        /**
         * One goods entry. Its price values are all Strings, while parcel, is_seckill, inversion
         * and index are ints that read 0 until set.
         */
        public static class GoodsListBean {
            private String name;
            private String logo_url;
            /**
             * This and the other price fields are Strings, so text comparison gives the wrong
             * order for numbers. "9.90".compareTo("10.00") is positive because '9' sorts after
             * '1', so parse the values before ordering or summing them.
             */
            private String ht_china_goods_price;
            private String sku_id;
            private String goods_id;
            private String local_price;
            private String sku_name;
            private String price;
            private String goods_price;
            /**
             * Held apart from price and goods_price. No field is picked here based on is_seckill;
             * any choice between them happens in the caller.
             */
            private String seckill_price;
            private String goods_h5_url;
            private String sku_buoy;
            private String sku_icon;
            private String discount_title;
            /**
             * A String flag, unlike the int is_seckill. Test it with equals rather than ==, and
             * expect null when it was never set.
             */
            private String is_vip;
            private String china_goods_price;
            private String china_vip_price;
            private String member_profit_price;
            /**
             * Nested limit object, null until setGoods_buy_limit runs. Its own ints read 0 once an
             * instance exists.
             */
            private GoodsBuyLimitBean goods_buy_limit;
            private String community_type;
            private String act_id;
            private String p_from;
            private String price_text;
            private String is_delete;
            private String is_sell_out;
            /**
             * Each entry holds its own SKU list, separate from the single sku_id and sku_name
             * fields above. Nothing keeps those two fields matched to any element of the list.
             */
            private List<SkuListBean> sku_list;
            /**
             * int field, 0 by default, with no range check.
             */
            private int parcel;
            /**
             * Unlike the snake_case fields around it, this field and returnBeansTxt use camelCase,
             * and so do their accessors (getReturnBeans, getReturnBeansTxt).
             */
            private String returnBeans;
            private String returnBeansTxt;
            /**
             * An int flag, so an unset value and an explicit 0 cannot be told apart.
             */
            private int is_seckill;
            private int inversion;
            /**
             * int with default 0. An entry whose index was never set reads the same as one set to
             * 0.
             */
            private int index;
            public void setReturnBeansTxt(String returnBeansTxt) {
                this.returnBeansTxt = returnBeansTxt;
            }

            public String getReturnBeansTxt() {
                return returnBeansTxt;
            }
            public void setReturnBeans(String returnBeans) {
                this.returnBeans = returnBeans;
            }

            public String getReturnBeans() {
                return returnBeans;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setSeckill_price(String  seckill_price) {
                this.seckill_price = seckill_price;
            }

            public String getSeckill_price() {
                return seckill_price;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getParcel() {
                return parcel;
            }

            public void setParcel(int parcel) {
                this.parcel = parcel;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getLocal_price() {
                return local_price;
            }

            public void setLocal_price(String local_price) {
                this.local_price = local_price;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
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



            public String getHt_china_goods_price() {
                return ht_china_goods_price;
            }

            public void setHt_china_goods_price(String ht_china_goods_price) {
                this.ht_china_goods_price = ht_china_goods_price;
            }

            public String getDiscount_title() {
                return discount_title;
            }

            public void setDiscount_title(String discount_title) {
                this.discount_title = discount_title;
            }

            public String getMember_profit_price() {
                return member_profit_price;
            }

            public void setMember_profit_price(String member_profit_price) {
                this.member_profit_price = member_profit_price;
            }

            public String getGoods_h5_url() {
                return goods_h5_url;
            }

            public void setGoods_h5_url(String goods_h5_url) {
                this.goods_h5_url = goods_h5_url;
            }

            public String getSku_buoy() {
                return sku_buoy;
            }

            public void setSku_buoy(String sku_buoy) {
                this.sku_buoy = sku_buoy;
            }

            public String getSku_icon() {
                return sku_icon;
            }

            public void setSku_icon(String sku_icon) {
                this.sku_icon = sku_icon;
            }

            public String getPrice_text() {
                return price_text;
            }

            public void setPrice_text(String price_text) {
                this.price_text = price_text;
            }

            public int getInversion() {
                return inversion;
            }

            public void setInversion(int inversion) {
                this.inversion = inversion;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getIs_seckill() {
                return is_seckill;
            }

            public void setIs_seckill(int is_seckill) {
                this.is_seckill = is_seckill;
            }

            public String getCommunity_type() {
                return community_type;
            }

            public void setCommunity_type(String community_type) {
                this.community_type = community_type;
            }

            public String getAct_id() {
                return act_id;
            }

            public void setAct_id(String act_id) {
                this.act_id = act_id;
            }

            public String getP_from() {
                return p_from;
            }

            public void setP_from(String p_from) {
                this.p_from = p_from;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public String getIs_sell_out() {
                return is_sell_out;
            }

            public void setIs_sell_out(String is_sell_out) {
                this.is_sell_out = is_sell_out;
            }

            public GoodsBuyLimitBean getGoods_buy_limit() {
                return goods_buy_limit;
            }

            public void setGoods_buy_limit(GoodsBuyLimitBean goods_buy_limit) {
                this.goods_buy_limit = goods_buy_limit;
            }

            public List<SkuListBean> getSku_list() {
                return sku_list;
            }

            public void setSku_list(List<SkuListBean> sku_list) {
                this.sku_list = sku_list;
            }

            /**
             * Two ints only. Both read 0 until set, and nothing here makes limit depend on
             * is_open.
             */
            public static class GoodsBuyLimitBean {

                private int is_open;
                /**
                 * Stored as given. Negative or zero values are not rejected.
                 */
                private int limit;

                public int getIs_open() {
                    return is_open;
                }

                public void setIs_open(int is_open) {
                    this.is_open = is_open;
                }

                public int getLimit() {
                    return limit;
                }

                public void setLimit(int limit) {
                    this.limit = limit;
                }
            }

            /**
             * One SKU of a goods entry. Several field names repeat those on GoodsListBean (sku_id,
             * goods_id, sku_name, china_goods_price, goods_price, local_price), but the values are
             * stored separately, so setting one on the parent leaves every SKU unchanged.
             */
            public static class SkuListBean {

                private String sku_id;
                private String goods_id;
                private String sku_name;
                private String china_goods_price;
                private String china_vip_price;
                /**
                 * Every price in this class is a String, so the parse-before-compare rule noted
                 * for GoodsListBean applies here as well.
                 */
                private String korea_goods_price;
                private String korea_vip_price;
                private String goods_price;
                private String china_price;
                private String local_price;
                private String vip_price;
                /**
                 * A String, not a boolean or number. Checks must compare text.
                 */
                private String is_member_rate;
                private String ht_china_goods_price;
                /**
                 * Kept apart from sku_id, and nothing here keeps the two related.
                 */
                private String skuid_customs;

                public String getSku_id() {
                    return sku_id;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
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

                public String getKorea_goods_price() {
                    return korea_goods_price;
                }

                public void setKorea_goods_price(String korea_goods_price) {
                    this.korea_goods_price = korea_goods_price;
                }

                public String getKorea_vip_price() {
                    return korea_vip_price;
                }

                public void setKorea_vip_price(String korea_vip_price) {
                    this.korea_vip_price = korea_vip_price;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getChina_price() {
                    return china_price;
                }

                public void setChina_price(String china_price) {
                    this.china_price = china_price;
                }

                public String getLocal_price() {
                    return local_price;
                }

                public void setLocal_price(String local_price) {
                    this.local_price = local_price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getIs_member_rate() {
                    return is_member_rate;
                }

                public void setIs_member_rate(String is_member_rate) {
                    this.is_member_rate = is_member_rate;
                }

                public String getHt_china_goods_price() {
                    return ht_china_goods_price;
                }

                public void setHt_china_goods_price(String ht_china_goods_price) {
                    this.ht_china_goods_price = ht_china_goods_price;
                }

                public String getSkuid_customs() {
                    return skuid_customs;
                }

                public void setSkuid_customs(String skuid_customs) {
                    this.skuid_customs = skuid_customs;
                }
            }
        }
        /**
         * Nested in DataBean beside GoodsListBean, not inside it. Every field is a String,
         * including the times, limits and amounts, so all typing and checks are left to the
         * caller.
         */
        public static class CouponListBean {
            private String id;
            /**
             * Stored apart from coupon_value: setting one never updates the other.
             */
            private String value;
            /**
             * Time kept as a String. Sorting by text gives time order only when every value shares
             * one fixed-width layout, and no layout is enforced.
             */
            private String add_time;
            private String type;
            /**
             * A String, so comparing it against a count needs parsing first.
             */
            private String receive_limit;
            private String coupon_code;
            private String status;
            private String live_id;
            /**
             * The name is kept exactly as the accessors spell it (getIs_recevice, setIs_recevice),
             * so the field and its accessors must be renamed together.
             */
            private String is_recevice;
            private String coupon_name;
            private String remark;
            private String use_extent;
            private String coupon_value;
            /**
             * Kept apart from amount_limit_desc: changing one leaves the other as it was.
             */
            private String amount_limit;
            private String amount_limit_desc;
            /**
             * Neither start_at nor end_at is checked, so an end earlier than the start is stored
             * unchanged.
             */
            private String start_at;
            private String end_at;


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getReceive_limit() {
                return receive_limit;
            }

            public void setReceive_limit(String receive_limit) {
                this.receive_limit = receive_limit;
            }

            public String getCoupon_code() {
                return coupon_code;
            }

            public void setCoupon_code(String coupon_code) {
                this.coupon_code = coupon_code;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getIs_recevice() {
                return is_recevice;
            }

            public void setIs_recevice(String is_recevice) {
                this.is_recevice = is_recevice;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public void setCoupon_name(String coupon_name) {
                this.coupon_name = coupon_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUse_extent() {
                return use_extent;
            }

            public void setUse_extent(String use_extent) {
                this.use_extent = use_extent;
            }

            public String getCoupon_value() {
                return coupon_value;
            }

            public void setCoupon_value(String coupon_value) {
                this.coupon_value = coupon_value;
            }

            public String getAmount_limit() {
                return amount_limit;
            }

            public void setAmount_limit(String amount_limit) {
                this.amount_limit = amount_limit;
            }

            public String getAmount_limit_desc() {
                return amount_limit_desc;
            }

            public void setAmount_limit_desc(String amount_limit_desc) {
                this.amount_limit_desc = amount_limit_desc;
            }

            public String getStart_at() {
                return start_at;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public String getEnd_at() {
                return end_at;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }
        }
    }
}
