/*
 * Holds a red-envelope record: three coupon or activity sub-records, several int counters and
 * status values, a double coefficient, and a few text and URL strings. The three object fields are
 * typed with classes nested in NewPeopleCouponBean.DataBean, not with the same-named classes
 * declared inside this file. The two families are therefore separate types and cannot be assigned
 * to each other without conversion. The nested IndexActBean, CouponInfoBean and CouponRelationBean
 * here are independent plain holders built on the same field-plus-accessor pattern. Every accessor
 * only reads or assigns its field; nothing is validated or copied.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class RedEnvelopBean {
    /**
     * Static, so one value is shared by the class rather than held per record; the accessors here
     * do not touch it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as NewPeopleCouponBean.DataBean.IndexActBean. A RedEnvelopBean.IndexActBean built from
     * the class below will not fit here without conversion, and the same holds for the two fields
     * that follow.
     */
    public NewPeopleCouponBean.DataBean.IndexActBean index_act;
    public NewPeopleCouponBean.DataBean.CouponRelationBean coupon_relation;
    public NewPeopleCouponBean.DataBean.CouponInfoBean coupon_info;
    /**
     * These int fields start at 0 when never set, so status, type and the counts cannot tell an
     * unset value from a real 0.
     */
    public int market_level;
    public int status;
    public int type;
    public String assets_expire_text;
    /**
     * A double, so fractional values survive a setter and getter round trip: setCoefficient(1.5)
     * then getCoefficient() returns 1.5.
     */
    public double coefficient;
    /**
     * lose_time and time are plain ints. No unit is applied and no conversion is done; they are
     * stored and returned as given.
     */
    public int lose_time;
    /**
     * Both Strings stay null until set.
     */
    public String qrcode_url;
    public String weixin;
    public int time;
    public int relation_count;
    public int order_count;

    public NewPeopleCouponBean.DataBean.IndexActBean getIndex_act() {
        return index_act;
    }

    public NewPeopleCouponBean.DataBean.CouponRelationBean getCoupon_relation() {
        return coupon_relation;
    }

    public NewPeopleCouponBean.DataBean.CouponInfoBean getCoupon_info() {
        return coupon_info;
    }

    public int getMarket_level() {
        return market_level;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getAssets_expire_text() {
        return assets_expire_text;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public int getLose_time() {
        return lose_time;
    }

    public int getTime() {
        return time;
    }

    public int getRelation_count() {
        return relation_count;
    }

    public int getOrder_count() {
        return order_count;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public void setRelation_count(int relation_count) {
        this.relation_count = relation_count;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Stores the caller's object directly, so the caller and this bean then share it and later
     * changes to it show through getIndex_act.
     */
    public void setIndex_act(NewPeopleCouponBean.DataBean.IndexActBean index_act) {
        this.index_act = index_act;
    }

    public void setCoupon_relation(NewPeopleCouponBean.DataBean.CouponRelationBean coupon_relation) {
        this.coupon_relation = coupon_relation;
    }

    public void setCoupon_info(NewPeopleCouponBean.DataBean.CouponInfoBean coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setMarket_level(int market_level) {
        this.market_level = market_level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAssets_expire_text(String assets_expire_text) {
        this.assets_expire_text = assets_expire_text;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public void setLose_time(int lose_time) {
        this.lose_time = lose_time;
    }

    /**
     * Holds display and link data as Strings only, including height and width. A size such as
     * "120" must be parsed before it can be used in layout arithmetic. Every field defaults to
     * null.
     */
    public static class IndexActBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String url;
        public String height;
        public String width;
        public String icon;
        public String show_type;
        public String status;
        public String live_id;
        public String stream;
        public String bp_action;
        /**
         * The per-target URL fields are stored independently. Nothing in this class picks one of
         * them over another, so the caller decides which one applies.
         */
        public String app_ios_url;
        public String app_android_url;
        public String h5_url;
        public String xcx_url;

        public String getUrl() {
            return url;
        }

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public String getIcon() {
            return icon;
        }

        public String getShow_type() {
            return show_type;
        }

        public String getStatus() {
            return status;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getStream() {
            return stream;
        }

        public String getBp_action() {
            return bp_action;
        }

        public String getApp_ios_url() {
            return app_ios_url;
        }

        public String getApp_android_url() {
            return app_android_url;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getXcx_url() {
            return xcx_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public void setStream(String stream) {
            this.stream = stream;
        }

        public void setBp_action(String bp_action) {
            this.bp_action = bp_action;
        }

        public void setApp_ios_url(String app_ios_url) {
            this.app_ios_url = app_ios_url;
        }

        public void setApp_android_url(String app_android_url) {
            this.app_android_url = app_android_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setXcx_url(String xcx_url) {
            this.xcx_url = xcx_url;
        }
    }

    /**
     * Coupon amounts and times are Strings. amount_limit and coupon_value are neither parsed nor
     * compared here, and create_time and expire_time keep whatever format they arrived in. All
     * five fields are null until set.
     */
    public static class CouponInfoBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String create_time;
        public String amount_limit;
        public String expire_time;
        public String coupon_value;
        public String coupon_code;

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount_limit() {
            return amount_limit;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setAmount_limit(String amount_limit) {
            this.amount_limit = amount_limit;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }
    }

    /**
     * Unlike the other holders, eight text fields start as empty strings. On a fresh instance
     * getCoupon_code() returns "" while getMsg() returns null, so a caller that only tests for
     * null will treat the first as present.
     */
    public static class CouponRelationBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Typed with NewPeopleCouponBean's ApplyBean, not the ApplyBean nested below, so an
         * instance of the local class cannot be stored here. It is null until set.
         */
        public NewPeopleCouponBean.DataBean.CouponRelationBean.ApplyBean apply;
        /**
         * The "" values are only starting values. A setter can still store null, for example
         * setUse_extent(null), after which getUse_extent() returns null.
         */
        public String use_extent="";
        public String amount_limit="";
        public String coupon_value="";
        public String end_at="";
        public String purpose="";
        public String goods_name="";
        public String coupon_name="";
        public String coupon_code="";
        /**
         * msg, msg_end, title and coupon_type have no initializer, so they default to null.
         */
        public String msg;
        public String msg_end;
        public String title;
        public String coupon_type;
        /**
         * An int that starts at 0 and is stored as given, with no range check.
         */
        public int second;
        /**
         * A String, null until set, unlike the int flags in the outer class.
         */
        public String is_old_coupon_show;

        public NewPeopleCouponBean.DataBean.CouponRelationBean.ApplyBean getApply() {
            return apply;
        }

        public String getUse_extent() {
            return use_extent;
        }

        public String getAmount_limit() {
            return amount_limit;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public String getMsg() {
            return msg;
        }

        public String getMsg_end() {
            return msg_end;
        }

        public int getSecond() {
            return second;
        }

        public String getTitle() {
            return title;
        }

        public String getIs_old_coupon_show() {
            return is_old_coupon_show;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public void setApply(NewPeopleCouponBean.DataBean.CouponRelationBean.ApplyBean apply) {
            this.apply = apply;
        }

        public void setUse_extent(String use_extent) {
            this.use_extent = use_extent;
        }

        public void setAmount_limit(String amount_limit) {
            this.amount_limit = amount_limit;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setMsg_end(String msg_end) {
            this.msg_end = msg_end;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIs_old_coupon_show(String is_old_coupon_show) {
            this.is_old_coupon_show = is_old_coupon_show;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }

        /**
         * A pair of Strings, type and val, both null until set. Nothing checks that the two are
         * consistent with each other.
         */
        public static class ApplyBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            public String type;
            public String val;

            public String getType() {
                return type;
            }

            public String getVal() {
                return val;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
