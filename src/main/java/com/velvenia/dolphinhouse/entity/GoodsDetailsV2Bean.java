/*
 * Holds a tree of plain data objects describing one goods item, with a top-level holder that links
 * to nested static holders for the goods record, its activity data, coupon lists, VIP settings,
 * live stream, purchase limit, service tags and a JS data block. No method computes anything: each
 * getter returns its field and each setter overwrites it. Data goes in by setter or direct field
 * write and comes out by getter or direct field read, and both routes touch the same public
 * storage, so calls need no set order. Until assigned, references stay null and numbers stay zero,
 * so readers must handle absent parts.
 */
package com.velvenia.dolphinhouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder, marked Serializable. Accessor names keep the snake_case field names, as in
 * getIs_zfb_sku, so renaming a field means changing its getter and setter by hand to match.
 */
public class GoodsDetailsV2Bean implements Serializable {
    /**
     * Held as an int, not a boolean, so it can hold any integer; it reads 0 until something
     * assigns it.
     */
    public int alert_open_vip;
    public String hb_fq_desc_black;
    public String hb_fq_desc_red;
    public String kefu_id;
    /**
     * The amount and the is_send_coupon flag below are separate fields. Setting one never changes
     * the other, so a caller that needs both must set both.
     */
    public int send_coupon_value;
    public int is_send_coupon;
    public String use_coupon_tip;
    /**
     * The explicit false is the same as Java's default for a boolean field. Java keeps field names
     * apart from method names, so this field can share its name with the isExposure() getter, and
     * its setter is named setExposure.
     */
    public boolean isExposure = false;
    /**
     * Null until set. The getter returns this same list object, not a copy, so changes made
     * through the returned list show up in this bean.
     */
    public List<String> shop_info;
    /**
     * Points to the JsDataBean holder defined at the end of this class. It stays null until
     * assigned.
     */
    public JsDataBean js_data;
    /**
     * Points to the GetVipSetBean holder, which, like this class, is marked Serializable.
     */
    public GetVipSetBean get_vip_set;
    public String disable_sale_tip;
    /**
     * Entry point to the coupon tree. Coupon entries are found in three places under it: its own
     * coupon_list, the list inside center_coupon_list, and the untyped list inside
     * pop_coupon_list.
     */
    public CouponCenterCouponListSimpleBean coupon_center_coupon_list_simple;

    /**
     * A list of HbFqInfoBean entries, which sits beside the two plain-text hb_fq_desc fields
     * above. Nothing here links the list's entries to those texts.
     */
    public List<HbFqInfoBean> hb_fq_info;
    public ActListBean act_list;
    public GoodsDetailBean goods_detail;
    /**
     * The getter for this field is named isIs_collection, which follows from prefixing "is" to the
     * field name as it stands.
     */
    public boolean is_collection;
    public KeFuLiveBean kefu_live;
    public WillActInfoBean will_act_info;
    /**
     * A primitive double that defaults to 0.0. ActInfoBean has its own coefficient field typed as
     * Object, and the two are independent.
     */
    public double coefficient;
    /**
     * Null unless assigned. When it is present, its is_open and limit fields are still separate
     * ints that default to 0.
     */
    public GoodsBuyLimitBean goods_buy_limit;
    public List<ServiceTags> service_tags;
    public int is_quality_tip;
    public AdvanceInfoBean advance_info;
    /**
     * A p_from field also exists in ActInfoBean and WillActInfoBean. The three are independent, so
     * setting one leaves the others unchanged.
     */
    public String p_from;
    /**
     * Typed as ActivityTagBean entries, unlike GoodsDetailBean.goods_tag, which is a list of plain
     * strings. The two lists are never synchronised.
     */
    public List<ActivityTagBean> goods_tags;
    /**
     * Typed as BaseGoodsInfo. Because GoodsDetailBean extends that type, a GoodsDetailBean
     * instance can be stored here as well as a plain BaseGoodsInfo.
     */
    public BaseGoodsInfo gift_info;
    public int makeup_switch;
    /**
     * Kept as an int, so counts are limited to 2147483647. The order_count field below has the
     * same limit.
     */
    public int relation_count;
    public int order_count;
    public String member_name;
    public int is_send_member;
    public int is_zfb_sku;
    /**
     * GoodsDetailBean declares its own market_level. The two are separate fields, so a reader must
     * pick the level it means; writing one leaves the other at its old value or 0.
     */
    public int market_level;

    public int getMarket_level() {
        return market_level;
    }

    public void setMarket_level(int market_level) {
        this.market_level = market_level;
    }

    public int getIs_zfb_sku() {
        return is_zfb_sku;
    }

    public void setIs_zfb_sku(int is_zfb_sku) {
        this.is_zfb_sku = is_zfb_sku;
    }

    public int getIs_send_member() {
        return is_send_member;
    }

    public void setIs_send_member(int is_send_member) {
        this.is_send_member = is_send_member;
    }

    public int getAlert_open_vip() {
        return alert_open_vip;
    }

    public void setAlert_open_vip(int alert_open_vip) {
        this.alert_open_vip = alert_open_vip;
    }

    public String getHb_fq_desc_black() {
        return hb_fq_desc_black;
    }

    public void setHb_fq_desc_black(String hb_fq_desc_black) {
        this.hb_fq_desc_black = hb_fq_desc_black;
    }

    public String getHb_fq_desc_red() {
        return hb_fq_desc_red;
    }

    public void setHb_fq_desc_red(String hb_fq_desc_red) {
        this.hb_fq_desc_red = hb_fq_desc_red;
    }

    public String getKefu_id() {
        return kefu_id;
    }

    public void setKefu_id(String kefu_id) {
        this.kefu_id = kefu_id;
    }

    public int getSend_coupon_value() {
        return send_coupon_value;
    }

    public void setSend_coupon_value(int send_coupon_value) {
        this.send_coupon_value = send_coupon_value;
    }

    public int getIs_send_coupon() {
        return is_send_coupon;
    }

    public void setIs_send_coupon(int is_send_coupon) {
        this.is_send_coupon = is_send_coupon;
    }

    public String getUse_coupon_tip() {
        return use_coupon_tip;
    }

    public void setUse_coupon_tip(String use_coupon_tip) {
        this.use_coupon_tip = use_coupon_tip;
    }

    /**
     * Returns the field initialised to false, so the result is false until setExposure(true) runs.
     */
    public boolean isExposure() {
        return isExposure;
    }

    /**
     * The parameter is named exposure, so the assignment needs no this. qualifier: the bare name
     * isExposure can only refer to the field.
     */
    public void setExposure(boolean exposure) {
        isExposure = exposure;
    }

    /**
     * Returns the stored reference, which is null if shop_info was never assigned.
     */
    public List<String> getShop_info() {
        return shop_info;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list are seen
     * through this bean.
     */
    public void setShop_info(List<String> shop_info) {
        this.shop_info = shop_info;
    }

    public JsDataBean getJs_data() {
        return js_data;
    }

    public void setJs_data(JsDataBean js_data) {
        this.js_data = js_data;
    }

    public GetVipSetBean getGet_vip_set() {
        return get_vip_set;
    }

    public void setGet_vip_set(GetVipSetBean get_vip_set) {
        this.get_vip_set = get_vip_set;
    }

    public String getDisable_sale_tip() {
        return disable_sale_tip;
    }

    public void setDisable_sale_tip(String disable_sale_tip) {
        this.disable_sale_tip = disable_sale_tip;
    }

    public CouponCenterCouponListSimpleBean getCoupon_center_coupon_list_simple() {
        return coupon_center_coupon_list_simple;
    }

    public void setCoupon_center_coupon_list_simple(CouponCenterCouponListSimpleBean coupon_center_coupon_list_simple) {
        this.coupon_center_coupon_list_simple = coupon_center_coupon_list_simple;
    }

    public List<HbFqInfoBean> getHb_fq_info() {
        return hb_fq_info;
    }

    public void setHb_fq_info(List<HbFqInfoBean> hb_fq_info) {
        this.hb_fq_info = hb_fq_info;
    }

    public ActListBean getAct_list() {
        return act_list;
    }

    public void setAct_list(ActListBean act_list) {
        this.act_list = act_list;
    }

    public GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(GoodsDetailBean goods_detail) {
        this.goods_detail = goods_detail;
    }

    /**
     * Returns false both when the value was set to false and when it was never set. A caller
     * cannot tell those two cases apart.
     */
    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public KeFuLiveBean getKefu_live() {
        return kefu_live;
    }

    public void setKefu_live(KeFuLiveBean kefu_live) {
        this.kefu_live = kefu_live;
    }

    public WillActInfoBean getWill_act_info() {
        return will_act_info;
    }

    public void setWill_act_info(WillActInfoBean will_act_info) {
        this.will_act_info = will_act_info;
    }

    /**
     * Returns 0.0 when the value was never assigned. Any caller that divides by this value must
     * handle zero itself.
     */
    public double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public GoodsBuyLimitBean getGoods_buy_limit() {
        return goods_buy_limit;
    }

    public void setGoods_buy_limit(GoodsBuyLimitBean goods_buy_limit) {
        this.goods_buy_limit = goods_buy_limit;
    }

    /**
     * Returns the live list, or null. Its elements are ServiceTags instances, each holding its own
     * title and tip texts.
     */
    public List<ServiceTags> getService_tags() {
        return service_tags;
    }

    public void setService_tags(List<ServiceTags> service_tags) {
        this.service_tags = service_tags;
    }

    /**
     * Returns the top-level AdvanceInfoBean. ActInfoBean.advance_info is a different field and may
     * hold a different object or null.
     */
    public AdvanceInfoBean getAdvance_info() {
        return advance_info;
    }

    public void setAdvance_info(AdvanceInfoBean advance_info) {
        this.advance_info = advance_info;
    }

    public String getP_from() {
        return p_from;
    }

    public void setP_from(String p_from) {
        this.p_from = p_from;
    }

    public List<ActivityTagBean> getGoods_tags() {
        return goods_tags;
    }

    public void setGoods_tags(List<ActivityTagBean> goods_tags) {
        this.goods_tags = goods_tags;
    }

    /**
     * The static type is BaseGoodsInfo, so code that needs GoodsDetailBean fields must check the
     * runtime type before casting.
     */
    public BaseGoodsInfo getGift_info() {
        return gift_info;
    }

    public void setGift_info(BaseGoodsInfo gift_info) {
        this.gift_info = gift_info;
    }

    public int getMakeup_switch() {
        return makeup_switch;
    }

    public void setMakeup_switch(int makeup_switch) {
        this.makeup_switch = makeup_switch;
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

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    /**
     * These accessors sit after member_name's instead of in field order. Their position has no
     * effect on behaviour.
     */
    public int getIs_quality_tip() {
        return is_quality_tip;
    }

    public void setIs_quality_tip(int is_quality_tip) {
        this.is_quality_tip = is_quality_tip;
    }

    /**
     * Nested static type, so it can be created without an outer instance. It inherits whatever
     * BaseGoodsInfo declares and adds the goods-level fields below, all with plain accessors.
     */
    public static class GoodsDetailBean extends BaseGoodsInfo {
        /**
         * Prices in this type are kept as text. Any arithmetic or comparison needs the caller to
         * parse them first and to handle null or non-numeric text.
         */
        public String price;
        public String short_name;
        public String description;
        public String category2;
        public String category2_name;
        public String category4;
        public String category5;
        /**
         * An int here, but ActInfoBean.sales_count is a String. Copying between them needs a
         * conversion in one direction or the other.
         */
        public int sales_count;
        /**
         * The three image and video lists stay null until assigned. Their getters hand back the
         * stored lists rather than copies.
         */
        public List<String> desc_img_list;
        public List<String> banner_video_list;
        public List<String> banner_img_list;
        public String delivery_place;
        public String disable_sale_area;
        public String country;
        public String brand_id;
        /**
         * Held as an int whose values are interpreted by callers; nothing in this type branches on
         * it.
         */
        public int price_strategy;
        public ActInfoBean act_info;
        /**
         * The discount price and discount count are both Strings, stored apart from price and
         * never derived from it.
         */
        public String goods_discount_price;
        public String goods_discount_num;
        /**
         * ActInfoBean declares the same two china_* price fields. Each pair is independent, so a
         * value set on one holder is not visible on the other.
         */
        public String china_goods_price;
        public String china_vip_price;
        /**
         * A list of plain strings, distinct from the outer goods_tags list of ActivityTagBean
         * entries.
         */
        public List<String> goods_tag;
        public String search_status;
        public String tax_rate;//税率
        /**
         * This flag and is_free_taxes below are typed as String, not boolean or int, so callers
         * compare text to read them.
         */
        public String is_particular;
        public String is_free_taxes;
        /**
         * Separate from the outer class's market_level; each holder keeps its own value.
         */
        public int market_level;
        /**
         * The int fields newgoods_show and parcel default to 0 until assigned.
         */
        public int newgoods_show;
        public int parcel;

        public int getNewgoods_show() {
            return newgoods_show;
        }

        public void setNewgoods_show(int newgoods_show) {
            this.newgoods_show = newgoods_show;
        }

        /**
         * This getter is split from its setter by the parcel accessors. Keep the pair in sync if
         * the field's type changes.
         */
        public int getMarket_level() {
            return market_level;
        }

        public int getParcel() {
            return parcel;
        }

        public void setParcel(int parcel) {
            this.parcel = parcel;
        }

        /**
         * Writes only this nested holder's market_level; the outer bean's field of the same name
         * is untouched.
         */
        public void setMarket_level(int market_level) {
            this.market_level = market_level;
        }

        public String getSearch_status() {
            return search_status;
        }

        public void setSearch_status(String search_status) {
            this.search_status = search_status;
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

        public List<String> getGoods_tag() {
            return goods_tag;
        }

        public void setGoods_tag(List<String> goods_tag) {
            this.goods_tag = goods_tag;
        }

        public String getGoods_discount_price() {
            return goods_discount_price;
        }

        public void setGoods_discount_price(String goods_discount_price) {
            this.goods_discount_price = goods_discount_price;
        }

        public String getGoods_discount_num() {
            return goods_discount_num;
        }

        public void setGoods_discount_num(String goods_discount_num) {
            this.goods_discount_num = goods_discount_num;
        }

        public int getPrice_strategy() {
            return price_strategy;
        }

        public void setPrice_strategy(int price_strategy) {
            this.price_strategy = price_strategy;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCategory2() {
            return category2;
        }

        public void setCategory2(String category2) {
            this.category2 = category2;
        }

        public String getCategory4() {
            return category4;
        }

        public void setCategory4(String category4) {
            this.category4 = category4;
        }

        public String getCategory5() {
            return category5;
        }

        public void setCategory5(String category5) {
            this.category5 = category5;
        }

        public int getSales_count() {
            return sales_count;
        }

        public void setSales_count(int sales_count) {
            this.sales_count = sales_count;
        }

        public List<String> getDesc_img_list() {
            return desc_img_list;
        }

        public void setDesc_img_list(List<String> desc_img_list) {
            this.desc_img_list = desc_img_list;
        }

        public List<String> getBanner_video_list() {
            return banner_video_list;
        }

        public void setBanner_video_list(List<String> banner_video_list) {
            this.banner_video_list = banner_video_list;
        }

        public List<String> getBanner_img_list() {
            return banner_img_list;
        }

        public void setBanner_img_list(List<String> banner_img_list) {
            this.banner_img_list = banner_img_list;
        }

        public String getDelivery_place() {
            return delivery_place;
        }

        public void setDelivery_place(String delivery_place) {
            this.delivery_place = delivery_place;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        /**
         * Returns the price text exactly as stored, with no formatting or parsing.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public ActInfoBean getAct_info() {
            return act_info;
        }

        public void setAct_info(ActInfoBean act_info) {
            this.act_info = act_info;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getIs_particular() {
            return is_particular;
        }

        public void setIs_particular(String is_particular) {
            this.is_particular = is_particular;
        }

        public String getIs_free_taxes() {
            return is_free_taxes;
        }

        public void setIs_free_taxes(String is_free_taxes) {
            this.is_free_taxes = is_free_taxes;
        }


        public String getCategory2_name() {
            return category2_name;
        }

        public void setCategory2_name(String category2_name) {
            this.category2_name = category2_name;
        }

        public String getDisable_sale_area() {
            return disable_sale_area;
        }

        public void setDisable_sale_area(String disable_sale_area) {
            this.disable_sale_area = disable_sale_area;
        }

        /**
         * Nested static holder for one activity's data, marked Serializable on its own. Its times
         * and money amounts are Strings, and three fields are typed Object, so readers must check
         * types before using them.
         */
        public static class ActInfoBean implements Serializable {
            public String act_id;
            public int act_status;
            public String act_logo_url;
            /**
             * Both money amounts are text, like the prices in GoodsDetailBean, and are not checked
             * or parsed here.
             */
            public String earnest_money;
            public String deduction_money;
            /**
             * The tail start date and the tail start and end times are separate Strings. Nothing
             * here checks that start comes before end or that they agree.
             */
            public String tail_start_date;
            public String start_time;
            public String goods_id;
            public String sku_id;
            public String full_mark;
            public String full;
            public String cut;
            public String buy_limit;
            public String tail_start_time;
            public String tail_end_time;
            public String end_time;
            /**
             * Declared as Object, so this field and create_time can hold any reference type.
             * Callers must test the runtime type before casting.
             */
            public Object status;
            public Object create_time;
            public String act_last_time;
            /**
             * A list of strings, null until set. The getter returns the stored list itself.
             */
            public List<String> rules;
            public String buy_goods_price;
            public String advance_price;
            /**
             * The flag and the count-down are both ints, defaulting to 0 and set independently of
             * each other.
             */
            public int dacu_act_flag;
            public int dacu_count_down;
            public String dacu_goods_act_img;
            public String act_tips;
            public String diff_price;
            /**
             * Typed Object here but double on the outer bean. Numeric use needs a type check and a
             * conversion.
             */
            public Object coefficient;
            public String vip_buy_goods_price;
            public String show_end_text;
            public String show_start_text;
            /**
             * ActInfoBean's own AdvanceInfoBean reference, held apart from the outer bean's
             * advance_info.
             */
            public AdvanceInfoBean advance_info;
            /**
             * The price is text while the show field below is an int. Each is set on its own.
             */
            public String newuseryiyuangoods_price;
            public int newuseryiyuangoods_show;
            public String p_from;
            /**
             * A String here, unlike GoodsDetailBean.sales_count, which is an int.
             */
            public String sales_count;
            public String china_goods_price;
            public String china_vip_price;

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

            public String getSales_count() {
                return sales_count;
            }

            public void setSales_count(String sales_count) {
                this.sales_count = sales_count;
            }

            public String getNewuseryiyuangoods_price() {
                return newuseryiyuangoods_price;
            }

            public void setNewuseryiyuangoods_price(String newuseryiyuangoods_price) {
                this.newuseryiyuangoods_price = newuseryiyuangoods_price;
            }

            public int getNewuseryiyuangoods_show() {
                return newuseryiyuangoods_show;
            }

            public void setNewuseryiyuangoods_show(int newuseryiyuangoods_show) {
                this.newuseryiyuangoods_show = newuseryiyuangoods_show;
            }

            public AdvanceInfoBean getAdvance_info() {
                return advance_info;
            }

            public void setAdvance_info(AdvanceInfoBean advance_info) {
                this.advance_info = advance_info;
            }

            public String getP_from() {
                return p_from;
            }

            public void setP_from(String p_from) {
                this.p_from = p_from;
            }

            public String getShow_end_text() {
                return show_end_text;
            }

            public void setShow_end_text(String show_end_text) {
                this.show_end_text = show_end_text;
            }

            public String getShow_start_text() {
                return show_start_text;
            }

            public void setShow_start_text(String show_start_text) {
                this.show_start_text = show_start_text;
            }

            /**
             * Returns Object. A caller must use instanceof before treating the value as a number
             * or a string.
             */
            public Object getCoefficient() {
                return coefficient;
            }

            public void setCoefficient(Object coefficient) {
                this.coefficient = coefficient;
            }

            public String getVip_buy_goods_price() {
                return vip_buy_goods_price;
            }

            public void setVip_buy_goods_price(String vip_buy_goods_price) {
                this.vip_buy_goods_price = vip_buy_goods_price;
            }

            public String getDiff_price() {
                return diff_price;
            }

            public void setDiff_price(String diff_price) {
                this.diff_price = diff_price;
            }

            public String getAct_tips() {
                return act_tips;
            }

            public void setAct_tips(String act_tips) {
                this.act_tips = act_tips;
            }

            public int getDacu_act_flag() {
                return dacu_act_flag;
            }

            public void setDacu_act_flag(int dacu_act_flag) {
                this.dacu_act_flag = dacu_act_flag;
            }

            public int getDacu_count_down() {
                return dacu_count_down;
            }

            public void setDacu_count_down(int dacu_count_down) {
                this.dacu_count_down = dacu_count_down;
            }

            public String getDacu_goods_act_img() {
                return dacu_goods_act_img;
            }

            public void setDacu_goods_act_img(String dacu_goods_act_img) {
                this.dacu_goods_act_img = dacu_goods_act_img;
            }

            public String getAdvance_price() {
                return advance_price;
            }

            public void setAdvance_price(String advance_price) {
                this.advance_price = advance_price;
            }

            public String getBuy_goods_price() {
                return buy_goods_price;
            }

            public void setBuy_goods_price(String buy_goods_price) {
                this.buy_goods_price = buy_goods_price;
            }

            /**
             * Returns the live rules list, so adding or removing through it changes this holder.
             */
            public List<String> getRules() {
                return rules;
            }

            public void setRules(List<String> rules) {
                this.rules = rules;
            }

            public String getAct_last_time() {
                return act_last_time;
            }

            public void setAct_last_time(String act_last_time) {
                this.act_last_time = act_last_time;
            }

            public String getAct_id() {
                return act_id;
            }

            public void setAct_id(String act_id) {
                this.act_id = act_id;
            }

            public int getAct_status() {
                return act_status;
            }

            public void setAct_status(int act_status) {
                this.act_status = act_status;
            }

            public String getAct_logo_url() {
                return act_logo_url;
            }

            public void setAct_logo_url(String act_logo_url) {
                this.act_logo_url = act_logo_url;
            }

            public String getEarnest_money() {
                return earnest_money;
            }

            public void setEarnest_money(String earnest_money) {
                this.earnest_money = earnest_money;
            }

            public String getDeduction_money() {
                return deduction_money;
            }

            public void setDeduction_money(String deduction_money) {
                this.deduction_money = deduction_money;
            }

            public String getTail_start_date() {
                return tail_start_date;
            }

            public void setTail_start_date(String tail_start_date) {
                this.tail_start_date = tail_start_date;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getFull_mark() {
                return full_mark;
            }

            public void setFull_mark(String full_mark) {
                this.full_mark = full_mark;
            }

            public String getFull() {
                return full;
            }

            public void setFull(String full) {
                this.full = full;
            }

            public String getCut() {
                return cut;
            }

            public void setCut(String cut) {
                this.cut = cut;
            }

            public String getBuy_limit() {
                return buy_limit;
            }

            public void setBuy_limit(String buy_limit) {
                this.buy_limit = buy_limit;
            }

            public String getTail_start_time() {
                return tail_start_time;
            }

            public void setTail_start_time(String tail_start_time) {
                this.tail_start_time = tail_start_time;
            }

            public String getTail_end_time() {
                return tail_end_time;
            }

            public void setTail_end_time(String tail_end_time) {
                this.tail_end_time = tail_end_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            /**
             * Returns whatever object was stored, or null; no type is enforced.
             */
            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            /**
             * Same as getStatus: the stored reference comes back with no type guarantee.
             */
            public Object getCreate_time() {
                return create_time;
            }

            public void setCreate_time(Object create_time) {
                this.create_time = create_time;
            }
        }

        /**
         * Nested inside GoodsDetailBean but static, so it can be created and filled without a
         * GoodsDetailBean instance. It is not marked Serializable.
         */
        public static class GoodsBusinessInfoBean {
            public String name;
            public String tag_name;
            public int type;
            /**
             * An int flag kept beside the business_license text. The two are independent, so the
             * flag can be non-zero while the text is null.
             */
            public int exist_business_license;
            public String business_license;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getExist_business_license() {
                return exist_business_license;
            }

            public void setExist_business_license(int exist_business_license) {
                this.exist_business_license = exist_business_license;
            }

            public String getBusiness_license() {
                return business_license;
            }

            public void setBusiness_license(String business_license) {
                this.business_license = business_license;
            }
        }

    }


    /**
     * Holds three plain values with no behaviour. is_open is an int that defaults to 0, and
     * live_id and stream stay null until set.
     */
    public static class KeFuLiveBean implements Serializable {
        public int is_open;
        public String live_id;
        public String stream;

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getStream() {
            return stream;
        }

        public void setStream(String stream) {
            this.stream = stream;
        }
    }

    /**
     * A holder of five Strings. Its price and time are text like those in ActInfoBean, and its
     * p_from is independent of the other two p_from fields.
     */
    public static class WillActInfoBean implements Serializable {
        public String p_from;
        public String title;
        public String price;
        public String text;
        public String time;

        public String getP_from() {
            return p_from;
        }

        public void setP_from(String p_from) {
            this.p_from = p_from;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holds two ints with no link enforced between them. A limit can be set while is_open stays 0,
     * and the reverse is also possible.
     */
    public static class GoodsBuyLimitBean implements Serializable {
        public int is_open;
        public int limit;

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        /**
         * Returns 0 when the limit was never assigned, so callers cannot tell "no limit set" from
         * a stored zero.
         */
        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }

    /**
     * Holds one tag's title and tip texts. The field tips_alret keeps its spelling, and so do its
     * getter and setter, so any rename has to cover all three.
     */
    public static class ServiceTags implements Serializable {
        /**
         * An int flag, while the other tip fields are Strings.
         */
        public int tips_alret;
        public String tips_content;
        public String tips_btn;
        public String tips_title;
        public String title;

        public int getTips_alret() {
            return tips_alret;
        }

        public void setTips_alret(int tips_alret) {
            this.tips_alret = tips_alret;
        }

        public String getTips_content() {
            return tips_content;
        }

        public void setTips_content(String tips_content) {
            this.tips_content = tips_content;
        }

        public String getTips_btn() {
            return tips_btn;
        }

        public void setTips_btn(String tips_btn) {
            this.tips_btn = tips_btn;
        }

        public String getTips_title() {
            return tips_title;
        }

        public void setTips_title(String tips_title) {
            this.tips_title = tips_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds two pairs of time fields, beginTime/endTime and start_time/end_time, each with its own
     * accessors. Writing one pair never fills the other, so readers must know which pair was set.
     */
    public static class AdvanceInfoBean implements Serializable {
        public String beginTime;
        public String endTime;
        public String end_time;
        public String start_time;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * Groups three coupon collections: center_coupon_list with its own typed list, this holder's
     * coupon_list of CouponListBeanX, and pop_coupon_list with an untyped list. Each has its own
     * from value beside it, and pop_from is a further separate String.
     */
    public static class CouponCenterCouponListSimpleBean implements Serializable {
        public String code;
        public String title;
        /**
         * Its coupon_list holds CouponListBean entries, a different type from the CouponListBeanX
         * entries in this holder's own coupon_list.
         */
        public CenterCouponListBean center_coupon_list;
        /**
         * Null until set. Its entries are CouponListBeanX, so CouponListBean entries from
         * center_coupon_list cannot be added here without copying their fields one by one.
         */
        public List<CouponListBeanX> coupon_list;
        public String from;
        public String detail_title;
        /**
         * Wraps a List<?>, so its entries come back as Object and need a type check before use.
         */
        public PopCouponListBean pop_coupon_list;
        public String pop_from;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public CenterCouponListBean getCenter_coupon_list() {
            return center_coupon_list;
        }

        public void setCenter_coupon_list(CenterCouponListBean center_coupon_list) {
            this.center_coupon_list = center_coupon_list;
        }

        public List<CouponListBeanX> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<CouponListBeanX> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getDetail_title() {
            return detail_title;
        }

        public void setDetail_title(String detail_title) {
            this.detail_title = detail_title;
        }

        public PopCouponListBean getPop_coupon_list() {
            return pop_coupon_list;
        }

        public void setPop_coupon_list(PopCouponListBean pop_coupon_list) {
            this.pop_coupon_list = pop_coupon_list;
        }

        public String getPop_from() {
            return pop_from;
        }

        public void setPop_from(String pop_from) {
            this.pop_from = pop_from;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Pairs a typed coupon list with a from String. Both stay null until assigned.
         */
        public static class CenterCouponListBean implements Serializable {
            public List<CouponListBean> coupon_list;
            public String from;

            public List<CouponListBean> getCoupon_list() {
                return coupon_list;
            }

            public void setCoupon_list(List<CouponListBean> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            /**
             * Holds one coupon. Its fields match CouponListBeanX name for name, but the two types
             * are unrelated, so neither can be assigned to the other.
             */
            public static class CouponListBean implements Serializable {
                public String coupon_id;
                public String name;
                /**
                 * The value, amount_limit, total and to_used fields are ints that default to 0.
                 * Nothing here relates them; for example, to_used is never checked against total.
                 */
                public int value;
                public String amount_limit_value_desc;
                public String start_at;
                public String end_at;
                public int amount_limit;
                public String code;
                public String remark;
                public int total;
                public int to_used;
                /**
                 * The amount limit appears as an int above and as two text fields,
                 * amount_limit_text and amount_limit_value_desc. All three are stored
                 * independently.
                 */
                public String amount_limit_text;
                public String use_extent;
                /**
                 * The effective days, period type and effective time are all Strings, and none is
                 * parsed or checked here.
                 */
                public String effective_days;
                public String period_type;
                public String effective_time;
                /**
                 * Null until assigned. Its type and val fields are both Strings.
                 */
                public ApplyBean apply;

                public String getCoupon_id() {
                    return coupon_id;
                }

                public void setCoupon_id(String coupon_id) {
                    this.coupon_id = coupon_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getAmount_limit_value_desc() {
                    return amount_limit_value_desc;
                }

                public void setAmount_limit_value_desc(String amount_limit_value_desc) {
                    this.amount_limit_value_desc = amount_limit_value_desc;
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

                public int getAmount_limit() {
                    return amount_limit;
                }

                public void setAmount_limit(int amount_limit) {
                    this.amount_limit = amount_limit;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public int getTo_used() {
                    return to_used;
                }

                public void setTo_used(int to_used) {
                    this.to_used = to_used;
                }

                public String getAmount_limit_text() {
                    return amount_limit_text;
                }

                public void setAmount_limit_text(String amount_limit_text) {
                    this.amount_limit_text = amount_limit_text;
                }

                public String getUse_extent() {
                    return use_extent;
                }

                public void setUse_extent(String use_extent) {
                    this.use_extent = use_extent;
                }

                public String getEffective_days() {
                    return effective_days;
                }

                public void setEffective_days(String effective_days) {
                    this.effective_days = effective_days;
                }

                public String getPeriod_type() {
                    return period_type;
                }

                public void setPeriod_type(String period_type) {
                    this.period_type = period_type;
                }

                public String getEffective_time() {
                    return effective_time;
                }

                public void setEffective_time(String effective_time) {
                    this.effective_time = effective_time;
                }

                public ApplyBean getApply() {
                    return apply;
                }

                public void setApply(ApplyBean apply) {
                    this.apply = apply;
                }

                /**
                 * Holds two text fields with plain accessors. It mirrors ApplyBeanX but is a
                 * separate type.
                 */
                public static class ApplyBean implements Serializable {
                    public String type;
                    public String val;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getVal() {
                        return val;
                    }

                    public void setVal(String val) {
                        this.val = val;
                    }
                }
            }
        }

        /**
         * Same field set as CouponListBean but a distinct type. Code that handles both lists needs
         * either separate paths or a copy from one type to the other.
         */
        public static class CouponListBeanX implements Serializable {
            public String coupon_id;
            public String name;
            public int value;
            public String amount_limit_value_desc;
            public String start_at;
            public String end_at;
            public int amount_limit;
            public String code;
            public String remark;
            public int total;
            public int to_used;
            public String amount_limit_text;
            public String use_extent;
            public String effective_days;
            public String period_type;
            public String effective_time;
            /**
             * Typed ApplyBeanX, so an ApplyBean from CouponListBean cannot be stored here
             * directly.
             */
            public ApplyBeanX apply;

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getAmount_limit_value_desc() {
                return amount_limit_value_desc;
            }

            public void setAmount_limit_value_desc(String amount_limit_value_desc) {
                this.amount_limit_value_desc = amount_limit_value_desc;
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

            public int getAmount_limit() {
                return amount_limit;
            }

            public void setAmount_limit(int amount_limit) {
                this.amount_limit = amount_limit;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTo_used() {
                return to_used;
            }

            public void setTo_used(int to_used) {
                this.to_used = to_used;
            }

            public String getAmount_limit_text() {
                return amount_limit_text;
            }

            public void setAmount_limit_text(String amount_limit_text) {
                this.amount_limit_text = amount_limit_text;
            }

            public String getUse_extent() {
                return use_extent;
            }

            public void setUse_extent(String use_extent) {
                this.use_extent = use_extent;
            }

            public String getEffective_days() {
                return effective_days;
            }

            public void setEffective_days(String effective_days) {
                this.effective_days = effective_days;
            }

            public String getPeriod_type() {
                return period_type;
            }

            public void setPeriod_type(String period_type) {
                this.period_type = period_type;
            }

            public String getEffective_time() {
                return effective_time;
            }

            public void setEffective_time(String effective_time) {
                this.effective_time = effective_time;
            }

            public ApplyBeanX getApply() {
                return apply;
            }

            public void setApply(ApplyBeanX apply) {
                this.apply = apply;
            }

            /**
             * Two String fields with the same names as ApplyBean's, in a separate type.
             */
            public static class ApplyBeanX implements Serializable {
                public String type;
                public String val;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }
            }
        }

        /**
         * Holds a wildcard list beside its from String. The element type is unknown at compile
         * time.
         */
        public static class PopCouponListBean implements Serializable {
            /**
             * Through a List<?> reference, elements read back as Object, and only null can be
             * added.
             */
            public List<?> coupon_list;
            public String from;

            /**
             * Returns the wildcard list as stored; the caller must cast elements to use them.
             */
            public List<?> getCoupon_list() {
                return coupon_list;
            }

            public void setCoupon_list(List<?> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }
        }
    }

    /**
     * Marked Serializable. It holds VIP display texts, two int flags and a long count-down.
     */
    public static class GetVipSetBean implements Serializable {
        public String desc;
        public String member_save_amount;
        /**
         * The int fields free_get_vip and is_vip both default to 0 and are set independently.
         */
        public int free_get_vip;
        public String tip_title;
        /**
         * A long, unlike ActInfoBean's int dacu_count_down, so it can hold values above
         * 2147483647.
         */
        public long member_countdown;
        public String link_url;
        public String tip_expire;
        public String title;
        public int is_vip;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * The accessors for is_vip come right after desc's, ahead of member_save_amount's, which
         * does not match field order.
         */
        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getMember_save_amount() {
            return member_save_amount;
        }

        public void setMember_save_amount(String member_save_amount) {
            this.member_save_amount = member_save_amount;
        }

        public int getFree_get_vip() {
            return free_get_vip;
        }

        public void setFree_get_vip(int free_get_vip) {
            this.free_get_vip = free_get_vip;
        }

        public String getTip_title() {
            return tip_title;
        }

        public void setTip_title(String tip_title) {
            this.tip_title = tip_title;
        }

        public long getMember_countdown() {
            return member_countdown;
        }

        public void setMember_countdown(long member_countdown) {
            this.member_countdown = member_countdown;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getTip_expire() {
            return tip_expire;
        }

        public void setTip_expire(String tip_expire) {
            this.tip_expire = tip_expire;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds five Strings and an int timestamp with plain accessors. Nothing here checks or
     * computes any of them.
     */
    public static class JsDataBean implements Serializable {
        public String appId;
        public String nonceStr;
        public String rawString;
        public String signature;
        public String url;
        /**
         * An int, so it holds at most 2147483647. A larger value must be narrowed by the caller
         * before setTimestamp will accept it.
         */
        public int timestamp;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getRawString() {
            return rawString;
        }

        public void setRawString(String rawString) {
            this.rawString = rawString;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns 0 when the timestamp was never assigned.
         */
        public int getTimestamp() {
            return timestamp;
        }

        /**
         * Accepts only an int, so a long value must be cast by the caller, which drops its high
         * bits.
         */
        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }
}
