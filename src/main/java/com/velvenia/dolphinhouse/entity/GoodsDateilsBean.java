/*
 * Holds the parsed form of one JSON reply for a goods item: a root with errno, errmsg and a data
 * object, plus a nested static class for each JSON object found inside data. Gson matches JSON
 * keys to these fields by their exact Java names, so the snake_case field names are the wire keys,
 * and it writes the fields directly instead of calling the setters. No method here checks,
 * converts or computes anything: every getter returns the stored reference and every setter
 * replaces it. Callers walk down by chained getters such as
 * getData().getGoods_detail().getSku_list(), and any link in that chain can be null when its key
 * was absent.
 */
package com.velvenia.dolphinhouse.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the reply. Gson builds it through the implicit no-argument constructor, so any key
 * missing from the JSON leaves its field at the Java default: 0 for errno, null for errmsg and
 * null for data.
 */
public class GoodsDateilsBean {

    /**
     * Read from the key errno. A quoted number such as "0" also parses into this int, but
     * non-numeric text makes Gson throw JsonSyntaxException for the whole reply. Nothing here
     * compares errno to anything, and data is filled whenever its key is present, whatever errno
     * holds.
     */
    private int errno;
    /**
     * Null when the reply has no errmsg key. The text is stored as sent, with no trimming.
     */
    private String errmsg;
    /**
     * Null when the reply has no data key or sends data: null. Check it before chaining into the
     * nested getters, or the first call on it throws NullPointerException.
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
     * Returns the same DataBean instance on every call, so changes made through it are seen by
     * every other holder of this root.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Body of the reply. Most scalar values stay as String even where they read like counts or
     * flags, such as count, order_count and is_member, so callers must parse them and handle null
     * or non-numeric text themselves. Only is_quality_tip, makeup_switch and count_down are int.
     */
    public static class DataBean {

        /**
         * An object holding one boolean. It is null when the key is missing, so
         * isSeven_days_without_reason cannot be reached without a null check.
         */
        private TagsBean tags;
        /**
         * Parsed as an ActInfoBean from the key will_act_info. Gson binds by field name, not by
         * type name, so the type can be renamed freely but the field cannot.
         */
        private ActInfoBean will_act_info;
        /**
         * An int, so an absent key and an explicit 0 both read back as 0 and cannot be told apart.
         */
        private int is_quality_tip;
        /**
         * Most of the item's own data lives in this nested object rather than in DataBean; see
         * GoodsDetailBean.
         */
        private GoodsDetailBean goods_detail;
        private String coefficient;
        /**
         * Holds a titled list whose entries are CouponListBean. This shape differs from
         * GoodsDetailBean.coupon_list, whose entries are CouponList with only three String fields.
         */
        private CouponCenterListSimple coupon_center_coupon_list_simple;
        /**
         * Kept as text, so a flag check must compare strings, not booleans or ints.
         */
        private String is_member;
        /**
         * An int like is_quality_tip. An absent key and a JSON null both leave it at 0.
         */
        private int makeup_switch;
        private String shop_name;
        private String act_flag;
        private String weixin;
        private String qrcode_url;
        private String nicked_name;
        private String user_img;
        /**
         * A separate field from GoodsDetailBean.market_level with the same key name; each is
         * filled from its own level of the JSON.
         */
        private String market_level;
        private String seckill_id;
        /**
         * Kept as a String even though the name reads as a number. Parse it before doing
         * arithmetic, and handle null when the key is missing.
         */
        private String count;
        /**
         * Typed Object, so Gson fills it with whatever shape the JSON has: a LinkedTreeMap for an
         * object, an ArrayList for an array, a String, a Boolean, or a Double for any number.
         * Check with instanceof before casting.
         */
        private Object brandlist;
        private String rel;
        private String member_name;
        private String open_id;
        private String user_id;
        private String relation_count;
        /**
         * A String like count and relation_count, so "12" arrives as text and must be parsed
         * before use as a number.
         */
        private String order_count;
        /**
         * Null, not empty, when the key is absent. When the key is present, Gson builds an
         * ArrayList with one LovelistBean per array element, in the same order.
         */
        private List<LovelistBean> lovelist;
        /**
         * An object with two int fields. It is null when the key is absent, which is a different
         * case from is_open being 0 inside a present object.
         */
        private GoodsBuyLimit goods_buy_limit;
        private String disable_sale_tip;
        /**
         * Holds two address objects read from the keys address and default; see UserAddressBean.
         */
        private UserAddressBean user_address;
        private DayMoney day_money;
        private String goods_act_img;
        /**
         * A plain int. An absent or null key leaves it at 0, which cannot be told apart from an
         * explicit 0 sent by the server.
         */
        private int count_down;
        /**
         * Typed ListBeann, an object with a title and an inner list, not a JSON array. If act_list
         * arrives as a bare array, Gson fails the whole parse with JsonSyntaxException.
         */
        private ListBeann act_list;

        /**
         * The accessors for shipping_info come before the field. Gson reads fields by reflection,
         * so declaration order has no effect on parsing.
         */
        public ShoppingInfo getShipping_info() {
            return shipping_info;
        }

        public void setShipping_info(ShoppingInfo shipping_info) {
            this.shipping_info = shipping_info;
        }

        /**
         * Typed ShoppingInfo, a title and text pair, and null when the key is absent.
         */
        private ShoppingInfo shipping_info;//运送信息

        public void setDay_money(DayMoney day_money) {
            this.day_money = day_money;
        }

        public DayMoney getDay_money() {
            return day_money;
        }

        public void setUser_address(UserAddressBean user_address) {
            this.user_address = user_address;
        }

        public UserAddressBean getUser_address() {
            return user_address;
        }

        public String getGoods_act_img() {
            return goods_act_img;
        }

        public void setGoods_act_img(String goods_act_img) {
            this.goods_act_img = goods_act_img;
        }

        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        public String getAct_flag() {
            return act_flag;
        }

        public void setAct_flag(String act_flag) {
            this.act_flag = act_flag;
        }


        public TagsBean getTags() {
            return tags;
        }

        public void setTags(TagsBean tags) {
            this.tags = tags;
        }


        public ListBeann getAct_list() {
            return act_list;
        }

        public void setAct_list(ListBeann act_list) {
            this.act_list = act_list;
        }



        public ActInfoBean getWill_act_info() {
            return will_act_info;
        }

        public void setWill_act_info(ActInfoBean will_act_info) {
            this.will_act_info = will_act_info;
        }

        public int getIs_quality_tip() {
            return is_quality_tip;
        }

        public void setIs_quality_tip(int is_quality_tip) {
            this.is_quality_tip = is_quality_tip;
        }

        public GoodsDetailBean getGoods_detail() {
            return goods_detail;
        }

        public void setGoods_detail(GoodsDetailBean goods_detail) {
            this.goods_detail = goods_detail;
        }

        /**
         * Declared between accessor blocks. Like every field here, it maps to the JSON key of the
         * same name, p_from.
         */
        private String p_from;

        public String getP_from() {
            return p_from;
        }

        public void setP_from(String p_from) {
            this.p_from = p_from;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNicked_name() {
            return nicked_name;
        }

        public void setNicked_name(String nicked_name) {
            this.nicked_name = nicked_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getMarket_level() {
            return market_level;
        }

        public void setMarket_level(String market_level) {
            this.market_level = market_level;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Returns the raw Gson value. Its runtime class can differ from one reply to the next,
         * depending on the JSON shape.
         */
        public Object getBrandlist() {
            return brandlist;
        }

        public void setBrandlist(Object brandlist) {
            this.brandlist = brandlist;
        }


        public String getRel() {
            return rel;
        }

        public void setRel(String rel) {
            this.rel = rel;
        }

        public String getIs_member() {
            return is_member;
        }

        public void setIs_member(String is_member) {
            this.is_member = is_member;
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

        public String getRelation_count() {
            return relation_count;
        }

        public void setRelation_count(String relation_count) {
            this.relation_count = relation_count;
        }

        public int getMakeup_switch() {
            return makeup_switch;
        }

        public void setMakeup_switch(int makeup_switch) {
            this.makeup_switch = makeup_switch;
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

        /**
         * Returns the list Gson built, not a copy. Adding or removing entries through it changes
         * what every other holder of this DataBean sees.
         */
        public List<LovelistBean> getLovelist() {
            return lovelist;
        }

        /**
         * Stores the given reference as is. Passing null is accepted, and getLovelist then returns
         * null.
         */
        public void setLovelist(List<LovelistBean> lovelist) {
            this.lovelist = lovelist;
        }


        public GoodsBuyLimit getGoods_buy_limit() {
            return goods_buy_limit;
        }

        public void setGoods_buy_limit(GoodsBuyLimit goods_buy_limit) {
            this.goods_buy_limit = goods_buy_limit;
        }

        public String getDisable_sale_tip() {
            return disable_sale_tip;
        }

        public void setDisable_sale_tip(String disable_sale_tip) {
            this.disable_sale_tip = disable_sale_tip;
        }

        public CouponCenterListSimple getCoupon_center_coupon_list_simple() {
            return coupon_center_coupon_list_simple;
        }

        public void setCoupon_center_coupon_list_simple(CouponCenterListSimple coupon_center_coupon_list_simple) {
            this.coupon_center_coupon_list_simple = coupon_center_coupon_list_simple;
        }

        /**
         * A two-string holder read from the keys title and text. The text field is declared after
         * its accessors, which does not matter to Gson.
         */
        public static class ShoppingInfo {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            private String text;
        }

        /**
         * Wraps coupon_list with the labels title, detail_title, code and from. from is a legal
         * Java identifier, so it maps to the JSON key from with no annotation.
         */
        public static class CouponCenterListSimple {

            private String title;
            private String code;
            private String from;
            private String detail_title;
            private List<CouponListBean> coupon_list;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the live list Gson built, or null when the key is absent. Changes made
             * through it affect this object.
             */
            public List<CouponListBean> getCoupon_list() {
                return coupon_list;
            }

            public void setCoupon_list(List<CouponListBean> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public String getDetail_title() {
                return detail_title;
            }

            public void setDetail_title(String detail_title) {
                this.detail_title = detail_title;
            }

            /**
             * One coupon entry. amount_limit, total and to_used are int, while value, start_at,
             * end_at, effective_time and effective_days stay String, so dates and amounts arrive
             * unparsed.
             */
            public static class CouponListBean {

                private String coupon_id;
                private String code;
                private String name;
                private String value;
                private String end_at;
                private String start_at;
                private String use_extent;
                /**
                 * An int here, while the field of the same name in GoodsDetailBean.CouponList is a
                 * String. A quoted number such as "100" parses into either, but an empty string
                 * makes Gson throw here.
                 */
                private int amount_limit;
                private int total;
                private String remark;
                /**
                 * Kept as text, so the caller compares the string itself to choose between
                 * start_at/end_at and effective_days.
                 */
                private String period_type;
                private String effective_time;
                private String effective_days;
                /**
                 * An int, so an absent key gives 0, the same value as an explicit 0.
                 */
                private int to_used;
                private String amount_limit_value_desc;
                /**
                 * A nested type and val pair. It is null when the coupon entry has no apply key.
                 */
                private ApplyBean apply;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public int getAmount_limit() {
                    return amount_limit;
                }

                public void setAmount_limit(int amount_limit) {
                    this.amount_limit = amount_limit;
                }


                public String getUse_extent() {
                    return use_extent;
                }

                public void setUse_extent(String use_extent) {
                    this.use_extent = use_extent;
                }

                public String getCoupon_id() {
                    return coupon_id;
                }

                public void setCoupon_id(String coupon_id) {
                    this.coupon_id = coupon_id;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getPeriod_type() {
                    return period_type;
                }

                public void setPeriod_type(String period_type) {
                    this.period_type = period_type;
                }

                public String getEffective_days() {
                    return effective_days;
                }

                public void setEffective_days(String effective_days) {
                    this.effective_days = effective_days;
                }

                public String getEffective_time() {
                    return effective_time;
                }

                public void setEffective_time(String effective_time) {
                    this.effective_time = effective_time;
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

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public ApplyBean getApply() {
                    return apply;
                }

                public void setApply(ApplyBean apply) {
                    this.apply = apply;
                }

                public String getAmount_limit_value_desc() {
                    return amount_limit_value_desc;
                }

                public void setAmount_limit_value_desc(String amount_limit_value_desc) {
                    this.amount_limit_value_desc = amount_limit_value_desc;
                }

                public int getTo_used() {
                    return to_used;
                }

                public void setTo_used(int to_used) {
                    this.to_used = to_used;
                }

                /**
                 * Two strings read from the keys type and val. Nothing here checks that val fits
                 * type.
                 */
                public static class ApplyBean {

                    private String type;
                    private String val;

                    public String getVal() {
                        return val;
                    }

                    public void setVal(String val) {
                        this.val = val;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }

        /**
         * Both fields are int, so is_open is a number here, while DayMoney.is_open is a String. An
         * absent key gives 0 for either field.
         */
        public static class GoodsBuyLimit {
            private int is_open;
            /**
             * Read as an int. A quoted number parses, but a non-numeric value fails the whole
             * reply.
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
         * One element of lovelist. It repeats several GoodsDetailBean keys (goods_id, sku_id, the
         * price strings, returnBeans and p_from) as a flat object, with no nested sku_list or
         * actinfo.
         */
        public static class LovelistBean {
            private String p_from;
            /**
             * Camel-case, unlike its neighbours, so the JSON key must be spelled returnBeans
             * exactly, because Gson matches keys case-sensitively. As an int, it defaults to 0
             * when absent.
             */
            private int returnBeans;
            private String act_id;
            private String goods_id;
            private String name;
            private String logo_url;
            /**
             * This and the other price fields below are Strings, so they need parsing before
             * arithmetic, and a null or empty value must be handled first.
             */
            private String goods_price;
            private String sku_name;
            private String sku_id;
            private String china_goods_price;
            private String china_vip_price;
            private String member_profit_price;

            public String getAct_id() {
                return act_id;
            }

            public void setAct_id(String act_id) {
                this.act_id = act_id;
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

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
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

            public String getMember_profit_price() {
                return member_profit_price;
            }

            public void setMember_profit_price(String member_profit_price) {
                this.member_profit_price = member_profit_price;
            }

            public String getP_from() {
                return p_from;
            }

            public void setP_from(String p_from) {
                this.p_from = p_from;
            }

            public int getReturnBeans() {
                return returnBeans;
            }

            public void setReturnBeans(int returnBeans) {
                this.returnBeans = returnBeans;
            }
        }

        /**
         * Holds two DefaultBean objects read from the keys address and default, plus
         * new_address_id. Both objects share one shape, and either can be null independently of
         * the other.
         */
        public static class UserAddressBean {

            private DefaultBean address;
            /**
             * default is a Java keyword, so the field is named defaultX and this annotation binds
             * it to the JSON key default. Renaming defaultX is harmless, but removing the
             * annotation makes Gson look for a key defaultX and leave the field null.
             */
            @SerializedName("default")
            private DefaultBean defaultX;
            private String new_address_id;

            public DefaultBean getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(DefaultBean defaultX) {
                this.defaultX = defaultX;
            }

            public String getNew_address_id() {
                return new_address_id;
            }

            public void setNew_address_id(String new_address_id) {
                this.new_address_id = new_address_id;
            }

            public DefaultBean getAddress() {
                return address;
            }

            public void setAddress(DefaultBean address) {
                this.address = address;
            }

            /**
             * The shared shape of both address objects. Every field is a String, including
             * is_default and delivery_type, so flags arrive as text to compare, not as booleans or
             * ints.
             */
            public static class DefaultBean {

                private String address_id;
                private String province;
                private String city;
                private String county;
                private String delivery_type;
                private String is_default;
                private String idcard;
                private String passport_id;
                private String user_name;

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public String getUser_phone() {
                    return user_phone;
                }

                public void setUser_phone(String user_phone) {
                    this.user_phone = user_phone;
                }

                /**
                 * Declared after its accessors. Declaration order has no effect on Gson.
                 */
                private String user_phone;

                public String getPassport_id() {
                    return passport_id;
                }

                public void setPassport_id(String passport_id) {
                    this.passport_id = passport_id;
                }

                /**
                 * content and detail are separate keys. Nothing here joins them with province,
                 * city or county into one address line.
                 */
                private String content;
                private String detail;

                public String getDelivery_type() {
                    return delivery_type;
                }

                public void setDelivery_type(String delivery_type) {
                    this.delivery_type = delivery_type;
                }

                public String getIs_default() {
                    return is_default;
                }

                public void setIs_default(String is_default) {
                    this.is_default = is_default;
                }

                public String getIdcard() {
                    return idcard;
                }

                public void setIdcard(String idcard) {
                    this.idcard = idcard;
                }

                public String getAddress_id() {
                    return address_id;
                }

                public void setAddress_id(String address_id) {
                    this.address_id = address_id;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCounty() {
                    return county;
                }

                public void setCounty(String county) {
                    this.county = county;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }
            }
        }

        /**
         * A title and text pair used for will_act_info. It is a different class from
         * GoodsDetailBean.ActinfoBean, whose name differs only in letter case.
         */
        public static class ActInfoBean {

            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Holds the only boolean in the reply. Gson reads JSON true or false, and reads a quoted
         * string through Boolean.parseBoolean, so "true" gives true and any other text gives
         * false. A number here fails the parse, and an absent key leaves false.
         */
        public static class TagsBean {

            private boolean seven_days_without_reason;

            public boolean isSeven_days_without_reason() {
                return seven_days_without_reason;
            }

            public void setSeven_days_without_reason(boolean seven_days_without_reason) {
                this.seven_days_without_reason = seven_days_without_reason;
            }
        }

        /**
         * is_show_icon and is_open are Strings, seconds is an int, and total_money is text.
         * Callers must parse each one according to its type.
         */
        public static class DayMoney {

            private String is_show_icon;
            private String is_open;
            /**
             * An int, so it is 0 when the key is absent or null.
             */
            private int seconds;
            private String total_money;

            public String getIs_show_icon() {
                return is_show_icon;
            }

            public void setIs_show_icon(String is_show_icon) {
                this.is_show_icon = is_show_icon;
            }

            public String getIs_open() {
                return is_open;
            }

            public void setIs_open(String is_open) {
                this.is_open = is_open;
            }

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getTotal_money() {
                return total_money;
            }
        }

        /**
         * The object form of act_list: a title plus a list of ListBeannn entries, each a title and
         * text pair.
         */
        public static class ListBeann{
            /**
             * Null when the key is absent; otherwise an ArrayList in JSON order.
             */
            private List<ListBeannn> list;
            private String title;

            public List<ListBeannn> getList() {
                return list;
            }

            public void setList(List<ListBeannn> list) {
                this.list = list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            /**
             * One title and text entry of ListBeann.list, with both fields null when their keys
             * are absent.
             */
            public static class ListBeannn{
                private String text;
                private String title;

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * The main item record. It mixes prices stored as Strings; image URL lists; nested objects
         * (tax_info, ensure_info, goods_business_info, actinfo, hb_fq_info, sku_list,
         * coupon_list); ints for returnBeans, celebrate_status and seckill_status; and three
         * fields typed Object. Fields and accessors are interleaved, which does not matter because
         * Gson matches by field name only.
         */
        public static class GoodsDetailBean {

            private String status;
            private String goods_id;
            private String act_id;
            private String act_logo_url;

            /**
             * The setters for these two fields come before the fields themselves. Both values stay
             * as text.
             */
            public void setNewuseryiyuangoods_show(String newuseryiyuangoods_show) {
                this.newuseryiyuangoods_show = newuseryiyuangoods_show;
            }

            public void setNewuseryiyuangoods_price(String newuseryiyuangoods_price) {
                this.newuseryiyuangoods_price = newuseryiyuangoods_price;
            }

            /**
             * banner_img_list has this setter and a getter, while desc_img_list has only a getter.
             * Gson still fills both, because it writes the fields directly.
             */
            public void setBanner_img_list(List<String> banner_img_list) {
                this.banner_img_list = banner_img_list;
            }

            private String newuseryiyuangoods_show;
            private String newuseryiyuangoods_price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getNewuseryiyuangoods_show() {
                return newuseryiyuangoods_show;
            }

            public String getNewuseryiyuangoods_price() {
                return newuseryiyuangoods_price;
            }

            /**
             * Has a getter but no setter, so other code here cannot replace it after parsing. Gson
             * still fills it from the key brand_id.
             */
            private String brand_id;
            private String logo_url;
            private String description;
            private String sku_id;
            private String sku_name;
            private String china_vip_price;
            private String member_profit_price;
            private String goods_price;
            /**
             * Typed Object, like fullcut_info and seckill_info below. Gson gives a LinkedTreeMap,
             * ArrayList, String, Boolean or Double depending on the JSON shape, so it never builds
             * a BrandInfoBean from this key.
             */
            private Object brand_info;
            private String china_goods_price;
            private String china_origin_price;
            private Object fullcut_info;
            private Object seckill_info;
            private String is_vip;
            private String member_save_money;
            private String small_title;
            /**
             * A full and cut pair of Strings; see ActinfoBean.
             */
            private ActinfoBean actinfo;
            /**
             * An int that defaults to 0 when absent. The key is spelled returnBeans, in camel
             * case.
             */
            private int returnBeans;
            private EnsureInfoBean ensure_info;
            private BusinessInfo goods_business_info;
            /**
             * An int, so an absent key reads as 0, the same value as an explicit 0.
             */
            private int celebrate_status;
            private String show_celebrate_time;
            private String vip_discount;
            private String parcel;
            /**
             * Null when the key is absent. Its detail list holds plain strings.
             */
            private TaxInfoBean tax_info;
            private String disable_sale_area;
            private String country_info;
            /**
             * Each tag is a plain String. The list is null, not empty, when the key is absent.
             */
            private List<String> goods_tag;
            private List<String> banner_img_list;
            private List<String> desc_img_list;

            /**
             * A list of HbFqInfoBean. When an entry omits a key, that entry keeps the default
             * value set in HbFqInfoBean.
             */
            private List<HbFqInfoBean> hb_fq_info;

            /**
             * A String, not an int like DataBean.count_down, so it must be parsed before use as a
             * number.
             */
            private String member_countdown;//优惠时效时间

            public String getMember_countdown() {
                return member_countdown;
            }

            public void setMember_countdown(String member_countdown) {
                this.member_countdown = member_countdown;
            }

            public String getSmall_title() {
                return small_title;
            }
            public void setSmall_title(String small_title) {
                this.small_title = small_title;
            }

            public String getMember_save_money() {
                return member_save_money;
            }

            public void setMember_save_money(String member_save_money) {
                this.member_save_money = member_save_money;
            }


            /**
             * Returns the live list, not a copy, or null when the key was absent.
             */
            public List<String> getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(List<String> goods_tag) {
                this.goods_tag = goods_tag;
            }

            /**
             * Another price kept as text, parsed by callers like the other price strings.
             */
            private String ht_china_goods_price;

            public String getHt_china_goods_price() {
                return ht_china_goods_price;
            }

            public void setHt_china_goods_price(String ht_china_goods_price) {
                this.ht_china_goods_price = ht_china_goods_price;
            }

            /**
             * Filled from this object's own market_level key. It is a separate field from
             * DataBean.market_level.
             */
            private String market_level;
            private String price_text;
            private String sku_icon;
            private String sku_buoy;

            public String getPrice_text() {
                return price_text;
            }

            public void setPrice_text(String price_text) {
                this.price_text = price_text;
            }

            public String getSku_icon() {
                return sku_icon;
            }

            public void setSku_icon(String sku_icon) {
                this.sku_icon = sku_icon;
            }

            public String getSku_buoy() {
                return sku_buoy;
            }

            public void setSku_buoy(String sku_buoy) {
                this.sku_buoy = sku_buoy;
            }

            /**
             * Each element is a SkuListBean with its own prices, image and vip_discount. The list
             * is null when the key is absent.
             */
            private List<SkuListBean> sku_list;

            public String getAct_logo_url() {
                return act_logo_url;
            }

            public void setAct_logo_url(String act_logo_url) {
                this.act_logo_url = act_logo_url;
            }

            public void setSku_list(List<SkuListBean> sku_list) {
                this.sku_list = sku_list;
            }

            /**
             * Returns the live list. Its elements are the only objects here that implement
             * Serializable.
             */
            public List<SkuListBean> getSku_list() {
                return sku_list;
            }

            /**
             * The only accessor for desc_img_list, since there is no setter. It returns null when
             * the key was absent.
             */
            public List<String> getDesc_img_list() {
                return desc_img_list;
            }

            public List<String> getBanner_img_list() {
                return banner_img_list;
            }

            public String getMarket_level() {
                return market_level;
            }

            public void setMarket_level(String market_level) {
                this.market_level = market_level;
            }


            public String getDisable_sale_area() {
                return disable_sale_area;
            }

            public void setDisable_sale_area(String disable_sale_area) {
                this.disable_sale_area = disable_sale_area;
            }

            /**
             * The setter comes before the goods_name field, and the getter comes much later;
             * neither placement affects parsing.
             */
            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            private String goods_name;

            public String getCountry_info() {
                return country_info;
            }

            public void setCountry_info(String country_info) {
                this.country_info = country_info;
            }


            public TaxInfoBean getTax_info() {
                return tax_info;
            }

            public void setTax_info(TaxInfoBean tax_info) {
                this.tax_info = tax_info;
            }

            /**
             * info is a single string and detail is a list of strings. The nested DetailBean has
             * no fields and is not the element type of detail.
             */
            public static class TaxInfoBean {

                private String info;
                private List<String> detail;

                public void setInfo(String info) {
                    this.info = info;
                }

                public void setDetail(List<String> detail) {
                    this.detail = detail;
                }

                public String getInfo() {
                    return info;
                }

                public List<String> getDetail() {
                    return detail;
                }

                public static class DetailBean {
                }
            }

            public String getGoods_name() {
                return goods_name;
            }

            /**
             * An int paired with show_seckill_time, which is text. An absent status reads as 0.
             */
            private int seckill_status;
            private String show_seckill_time;
            /**
             * Uses CouponList, with three String fields, not the richer CouponListBean used under
             * coupon_center_coupon_list_simple. The same key name, coupon_list, maps to different
             * types at the two levels.
             */
            private List<CouponList> coupon_list;

            public String getParcel() {
                return parcel;
            }

            public void setParcel(String parcel) {
                this.parcel = parcel;
            }

            public int getSeckill_status() {
                return seckill_status;
            }

            public void setSeckill_status(int seckill_status) {
                this.seckill_status = seckill_status;
            }

            public String getShow_seckill_time() {
                return show_seckill_time;
            }

            public void setShow_seckill_time(String show_seckill_time) {
                this.show_seckill_time = show_seckill_time;
            }

            public List<CouponList> getCoupon_list() {
                return coupon_list;
            }

            public void setCoupon_list(List<CouponList> coupon_list) {
                this.coupon_list = coupon_list;
            }

            /**
             * All three fields are Strings, including amount_limit, which is an int in
             * CouponListBean.
             */
            public static class CouponList {

                private String coupon_id;
                private String coupon_value;
                private String amount_limit;

                public String getCoupon_id() {
                    return coupon_id;
                }

                public void setCoupon_id(String coupon_id) {
                    this.coupon_id = coupon_id;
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
            }

            //状态
            public int getCelebrate_status() {
                return celebrate_status;
            }

            public void setCelebrate_status(int celebrate_status) {
                this.celebrate_status = celebrate_status;
            }

            public String getShow_celebrate_time() {
                return show_celebrate_time;
            }

            public void setShow_celebrate_time(String show_celebrate_time) {
                this.show_celebrate_time = show_celebrate_time;
            }

            public String getVip_discount() {
                return vip_discount;
            }

            public void setVip_discount(String vip_discount) {
                this.vip_discount = vip_discount;
            }

            public BusinessInfo getGoods_business_info() {
                return goods_business_info;
            }

            public void setGoods_business_info(BusinessInfo goods_business_info) {
                this.goods_business_info = goods_business_info;
            }

            public List<HbFqInfoBean> getHb_fq_info() {
                return hb_fq_info;
            }

            public void setHb_fq_info(List<HbFqInfoBean> hb_fq_info) {
                this.hb_fq_info = hb_fq_info;
            }

            /**
             * The only class here with field initializers. Gson creates each entry through the
             * implicit no-argument constructor, so the initializers run first: an element {} gives
             * hb_fq_num "0" and hb_fq_each_price "", while an explicit JSON null replaces either
             * value with null.
             */
            public static class HbFqInfoBean {

                /**
                 * Kept as a String, with the value "0" when the key is absent from its element.
                 */
                private String hb_fq_num = "0";
                private String hb_fq_each_price = "";

                public String getHb_fq_num() {
                    return hb_fq_num;
                }

                public void setHb_fq_num(String hb_fq_num) {
                    this.hb_fq_num = hb_fq_num;
                }

                public String getHb_fq_each_price() {
                    return hb_fq_each_price;
                }

                public void setHb_fq_each_price(String hb_fq_each_price) {
                    this.hb_fq_each_price = hb_fq_each_price;
                }
            }

            public EnsureInfoBean getEnsure_info() {
                return ensure_info;
            }

            public void setEnsure_info(EnsureInfoBean ensure_info) {
                this.ensure_info = ensure_info;
            }

            public int getReturnBeans() {
                return returnBeans;
            }

            public void setReturnBeans(int returnBeans) {
                this.returnBeans = returnBeans;
            }

            /**
             * Three text fields plus ensure_array, a list of title, detail and img_url entries.
             * ensure_array is null, not empty, when its key is absent.
             */
            public static class EnsureInfoBean {

                private String text;
                private String arriving_text;
                private String ensure_text;
                private List<EnsureArrayBean> ensure_array;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public List<EnsureArrayBean> getEnsure_array() {
                    return ensure_array;
                }

                public void setEnsure_array(List<EnsureArrayBean> ensure_array) {
                    this.ensure_array = ensure_array;
                }

                public String getArriving_text() {
                    return arriving_text;
                }

                public void setArriving_text(String arriving_text) {
                    this.arriving_text = arriving_text;
                }

                public String getEnsure_text() {
                    return ensure_text;
                }

                public void setEnsure_text(String ensure_text) {
                    this.ensure_text = ensure_text;
                }

                /**
                 * One entry of ensure_array. All three fields are Strings and stay null when their
                 * keys are missing.
                 */
                public static class EnsureArrayBean {

                    private String title;
                    private String detail;
                    private String img_url;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getDetail() {
                        return detail;
                    }

                    public void setDetail(String detail) {
                        this.detail = detail;
                    }

                    public String getImg_url() {
                        return img_url;
                    }

                    public void setImg_url(String img_url) {
                        this.img_url = img_url;
                    }
                }
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAct_id() {
                return act_id;
            }

            public void setAct_id(String act_id) {
                this.act_id = act_id;
            }

            /**
             * The only accessor for brand_id, since there is no matching setter.
             */
            public String getBrand_id() {
                return brand_id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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

            public String getChina_vip_price() {
                return china_vip_price;
            }

            public void setChina_vip_price(String china_vip_price) {
                this.china_vip_price = china_vip_price;
            }

            public String getMember_profit_price() {
                return member_profit_price;
            }

            public void setMember_profit_price(String member_profit_price) {
                this.member_profit_price = member_profit_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            /**
             * Returns the raw Gson value. Cast it only after an instanceof check, since its type
             * follows the JSON shape of each reply.
             */
            public Object getBrand_info() {
                return brand_info;
            }

            public void setBrand_info(Object brand_info) {
                this.brand_info = brand_info;
            }

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public void setChina_goods_price(String china_goods_price) {
                this.china_goods_price = china_goods_price;
            }

            public String getChina_origin_price() {
                return china_origin_price;
            }

            public void setChina_origin_price(String china_origin_price) {
                this.china_origin_price = china_origin_price;
            }

            public Object getFullcut_info() {
                return fullcut_info;
            }

            public void setFullcut_info(Object fullcut_info) {
                this.fullcut_info = fullcut_info;
            }

            public Object getSeckill_info() {
                return seckill_info;
            }

            public void setSeckill_info(Object seckill_info) {
                this.seckill_info = seckill_info;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public ActinfoBean getActinfo() {
                return actinfo;
            }

            public void setActinfo(ActinfoBean actinfo) {
                this.actinfo = actinfo;
            }

            /**
             * All five fields are Strings, including exist_business_license, so a presence flag
             * arrives as text and callers compare strings.
             */
            public static class BusinessInfo {

                private String name;
                private String type;
                private String tag_name;
                private String exist_business_license;
                private String business_license;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTag_name() {
                    return tag_name;
                }

                public void setTag_name(String tag_name) {
                    this.tag_name = tag_name;
                }

                public String getExist_business_license() {
                    return exist_business_license;
                }

                public void setExist_business_license(String exist_business_license) {
                    this.exist_business_license = exist_business_license;
                }

                public String getBusiness_license() {
                    return business_license;
                }

                public void setBusiness_license(String business_license) {
                    this.business_license = business_license;
                }
            }

            public static class BrandInfoBean {

                private String brand_id;
                private String brand_name;
                private String logo_url;

                public String getBrand_id() {
                    return brand_id;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }
            }

            /**
             * full and cut are Strings, and nothing here relates them. Any arithmetic on them
             * happens in callers, after parsing.
             */
            public static class ActinfoBean {

                private String cut;
                private String full;

                public String getCut() {
                    return cut;
                }

                public String getFull() {
                    return full;
                }

                public void setCut(String cut) {
                    this.cut = cut;
                }

                public void setFull(String full) {
                    this.full = full;
                }
            }

            /**
             * One sku. It implements Serializable and holds only String fields, so Java
             * serialization writes it with no extra work. Any new field must also be serializable
             * or transient, or writing it throws NotSerializableException.
             */
            public static class SkuListBean implements Serializable {

                private String sku_id;
                private String goods_id;
                private String sku_name;
                private String china_goods_price;
                private String china_vip_price;
                private String member_profit_price;
                private String goods_price;
                private String sku_img;
                /**
                 * GoodsDetailBean also has a vip_discount field. Each sku keeps its own value,
                 * read from its own JSON element.
                 */
                private String vip_discount;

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

                public String getMember_profit_price() {
                    return member_profit_price;
                }

                public void setMember_profit_price(String member_profit_price) {
                    this.member_profit_price = member_profit_price;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getSku_img() {
                    return sku_img;
                }

                public void setSku_img(String sku_img) {
                    this.sku_img = sku_img;
                }

                public String getVip_discount() {
                    return vip_discount;
                }

                public void setVip_discount(String vip_discount) {
                    this.vip_discount = vip_discount;
                }
            }
        }
    }
}
