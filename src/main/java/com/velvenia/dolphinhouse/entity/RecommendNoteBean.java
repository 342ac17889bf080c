/*
 * Holds one recommended note as plain data: ids and title, the posting user's id, nickname and
 * logo, two community counts and a community logo, plus one nested goods record. Every field is
 * public and each getter or setter only reads or assigns it, so field access and the accessors are
 * interchangeable. Nothing is validated, trimmed, defaulted or copied on the way in or out. The
 * goods record extends BaseGoodsInfo, so its full data is its own fields plus whatever that class
 * declares. The goods record in turn nests a two-string ActinfoBean.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class RecommendNoteBean {
    /**
     * Static, so it belongs to the class rather than to any one note; none of the accessors in
     * this class read or write it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The ids, title, user fields and logo URL are Strings that stay null until set. No getter
     * substitutes a default, so callers must handle null.
     */
    public String community_id;
    public String title;
    /**
     * Null until assigned. getGoods_info returns this same object rather than a copy, so a change
     * made through it is seen by every holder of this note.
     */
    public RecommendNoteGoodsBean goods_info;
    public String user_id;
    public String user_logo_url;
    public String user_nicked_name;
    /**
     * Both counts are ints that start at 0, so an unset count reads the same as a real zero. The
     * setters store any int as given, negatives included.
     */
    public int community_fans;
    public int community_click;
    public String community_logo_url;

    public String getCommunity_id() {
        return community_id;
    }

    public String getTitle() {
        return title;
    }

    public RecommendNoteGoodsBean getGoods_info() {
        return goods_info;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_logo_url() {
        return user_logo_url;
    }

    public String getUser_nicked_name() {
        return user_nicked_name;
    }

    public int getCommunity_fans() {
        return community_fans;
    }

    public int getCommunity_click() {
        return community_click;
    }

    public String getCommunity_logo_url() {
        return community_logo_url;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the reference exactly as passed. Passing null drops the goods record, and a later
     * getGoods_info().getTitle()-style chain would then throw NullPointerException.
     */
    public void setGoods_info(RecommendNoteGoodsBean goods_info) {
        this.goods_info = goods_info;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_logo_url(String user_logo_url) {
        this.user_logo_url = user_logo_url;
    }

    public void setUser_nicked_name(String user_nicked_name) {
        this.user_nicked_name = user_nicked_name;
    }

    public void setCommunity_fans(int community_fans) {
        this.community_fans = community_fans;
    }

    public void setCommunity_click(int community_click) {
        this.community_click = community_click;
    }

    public void setCommunity_logo_url(String community_logo_url) {
        this.community_logo_url = community_logo_url;
    }

    /**
     * Goods record attached to a note. Its fields are added on top of those inherited from
     * BaseGoodsInfo, and like the outer class it does no checking in its accessors.
     */
    public static class RecommendNoteGoodsBean extends BaseGoodsInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Prices and money amounts are kept as Strings, so no arithmetic, rounding or formatting
         * happens here. A value such as "19.90" is returned exactly as stored, and callers must
         * parse it before doing any maths.
         */
        public String goods_price;
        public String china_vip_price;
        public String local_price;
        public String earnest_money;
        public String act_type;
        public String category1;
        public String category2;
        /**
         * num, is_vip, inversion, coefficient and parcel are ints that default to 0. is_free_post
         * and is_global_limit are Strings that default to null, so the flag-like fields differ in
         * both type and unset value and cannot be tested the same way.
         */
        public int num;
        public String short_name;
        public String china_goods_price;
        public String goods_h5_url;
        public int is_vip;
        public String is_free_post;
        public String is_global_limit;
        public int inversion;
        public int coefficient;
        public int parcel;
        /**
         * Both trace values are opaque Strings here; they are only stored and returned.
         */
        public String trace_id;
        public String trace_info;
        /**
         * Null until set, so getActinfo().getCut() on a fresh record throws NullPointerException.
         * The object is shared by reference, not copied.
         */
        public ActinfoBean actinfo;
        /**
         * The only field in this class with no getter or setter, so it is read and written solely
         * through the public field. It is null until assigned.
         */
        public List<ActivityTagBean> tag_list;
        public String discount_title;
        public String interest_open;
        public int new_router;
        /**
         * position and returnBeans start at 0 and are stored as given with no range check.
         */
        public int position;
        public int returnBeans;

        public String getGoods_price() {
            return goods_price;
        }

        public String getChina_vip_price() {
            return china_vip_price;
        }

        public String getLocal_price() {
            return local_price;
        }

        public String getEarnest_money() {
            return earnest_money;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getCategory1() {
            return category1;
        }

        public String getCategory2() {
            return category2;
        }

        public int getNum() {
            return num;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getChina_goods_price() {
            return china_goods_price;
        }

        public String getGoods_h5_url() {
            return goods_h5_url;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getIs_free_post() {
            return is_free_post;
        }

        public String getIs_global_limit() {
            return is_global_limit;
        }

        public int getInversion() {
            return inversion;
        }

        public int getCoefficient() {
            return coefficient;
        }

        public int getParcel() {
            return parcel;
        }

        public String getTrace_id() {
            return trace_id;
        }

        public String getTrace_info() {
            return trace_info;
        }

        public ActinfoBean getActinfo() {
            return actinfo;
        }

        public String getDiscount_title() {
            return discount_title;
        }

        public String getInterest_open() {
            return interest_open;
        }

        public int getNew_router() {
            return new_router;
        }

        public int getPosition() {
            return position;
        }

        public int getReturnBeans() {
            return returnBeans;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setChina_vip_price(String china_vip_price) {
            this.china_vip_price = china_vip_price;
        }

        public void setLocal_price(String local_price) {
            this.local_price = local_price;
        }

        public void setEarnest_money(String earnest_money) {
            this.earnest_money = earnest_money;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public void setCategory1(String category1) {
            this.category1 = category1;
        }

        public void setCategory2(String category2) {
            this.category2 = category2;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setChina_goods_price(String china_goods_price) {
            this.china_goods_price = china_goods_price;
        }

        public void setGoods_h5_url(String goods_h5_url) {
            this.goods_h5_url = goods_h5_url;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setIs_free_post(String is_free_post) {
            this.is_free_post = is_free_post;
        }

        public void setIs_global_limit(String is_global_limit) {
            this.is_global_limit = is_global_limit;
        }

        public void setInversion(int inversion) {
            this.inversion = inversion;
        }

        public void setCoefficient(int coefficient) {
            this.coefficient = coefficient;
        }

        public void setParcel(int parcel) {
            this.parcel = parcel;
        }

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;
        }

        public void setTrace_info(String trace_info) {
            this.trace_info = trace_info;
        }

        public void setActinfo(ActinfoBean actinfo) {
            this.actinfo = actinfo;
        }

        public void setDiscount_title(String discount_title) {
            this.discount_title = discount_title;
        }

        public void setInterest_open(String interest_open) {
            this.interest_open = interest_open;
        }

        public void setNew_router(int new_router) {
            this.new_router = new_router;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setReturnBeans(int returnBeans) {
            this.returnBeans = returnBeans;
        }

        /**
         * Holds two Strings, cut and full, exactly as given. Neither is parsed, and the two are
         * not compared with each other here.
         */
        public static class ActinfoBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            public String cut;
            public String full;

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
    }
}
