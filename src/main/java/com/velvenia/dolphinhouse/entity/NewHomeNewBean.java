/*
 * Holds one home-page payload: four numeric metrics, a total kept as text, a list of category
 * icons and a list of goods. Each goods entry can carry an activity block, and that block holds
 * its own list of discount rows. Every field is public and also has a plain getter and setter over
 * that same field, so code may use either path and sees one shared state. Nothing here validates,
 * copies or defaults a value, so lists stay null until set and come back as the same reference.
 * The nested types are static, so each can be built without an outer instance.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

/**
 * 新的首页bean
 */
public class NewHomeNewBean {
    /**
     * coefficient, market_level, order_count and relation_count are double here, while the
     * same-named fields in RecommendBannerBean are String, so moving values between the two beans
     * needs an explicit parse or format.
     */
    public double coefficient;

    public double market_level;

    public double order_count;

    public double relation_count;

    /**
     * Unlike the four metrics above, total is text, so any arithmetic on it needs parsing first,
     * and a null or non-numeric value has to be handled by the caller.
     */
    public String total;

    public List<CategoryIconBean> category_icon;

    public List<GoodsListBean> goods_list;

    public List<CategoryIconBean> getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(List<CategoryIconBean> category_icon) {
        this.category_icon = category_icon;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public double getMarket_level() {
        return market_level;
    }

    public void setMarket_level(double market_level) {
        this.market_level = market_level;
    }

    public double getOrder_count() {
        return order_count;
    }

    public void setOrder_count(double order_count) {
        this.order_count = order_count;
    }

    public double getRelation_count() {
        return relation_count;
    }

    public void setRelation_count(double relation_count) {
        this.relation_count = relation_count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One category entry with three text fields and a selection flag. isSelect is the only
     * non-text field and starts false until setSelect or a direct field write changes it.
     */
    public static class CategoryIconBean {
        public String cid;
        public String icon;
        public String name;
        /**
         * The accessors for this field are isSelect() and setSelect(), so a bean tool that derives
         * property names from accessors reports a property called select, while a tool that binds
         * by field name sees isSelect.
         */
        public boolean isSelect;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select, not isSelect, so the field is not shadowed and needs no
         * this. prefix.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Goods entry for the home list, adding these fields to whatever BaseGoodsInfo declares. Every
     * price and flag here is a String, including is_vip and returnBeans, whereas
     * RecommendGoodsBean stores those two as int. Display code shared between the two types
     * therefore has to convert per type.
     */
    public static class GoodsListBean extends BaseGoodsInfo {

        /**
         * Null until set, so code reading short_act_text or discount through it needs a null check
         * first.
         */
        public ActinfoBean actinfo;
        public String brand_id;
        public String buy_limit;
        public String category4;
        public String china_goods_price;
        public String china_vip_price;
        public String goods_price;
        public String inversion;
        public String is_vip;
        public String local_price;
        public String member_profit_price;
        /**
         * If BaseGoodsInfo also declares a field called name, this one hides it, and getName below
         * returns this field rather than the inherited one.
         */
        public String name;
        public String goods_h5_url;
        /**
         * Held as text here, while RecommendGoodsBean keeps returnBeans as an int, so a value such
         * as "0" here and 0 there are not directly comparable.
         */
        public String returnBeans;
        public String parcel;
        public String discount_title;

        public String getGoods_h5_url() {
            return goods_h5_url;
        }

        public void setGoods_h5_url(String goods_h5_url) {
            this.goods_h5_url = goods_h5_url;
        }

        public String getReturnBeans() {
            return returnBeans;
        }

        public void setReturnBeans(String returnBeans) {
            this.returnBeans = returnBeans;
        }

        public String getParcel() {
            return parcel;
        }

        public void setParcel(String parcel) {
            this.parcel = parcel;
        }

        public String getDiscount_title() {
            return discount_title;
        }

        public void setDiscount_title(String discount_title) {
            this.discount_title = discount_title;
        }

        public ActinfoBean getActinfo() {
            return actinfo;
        }

        public void setActinfo(ActinfoBean actinfo) {
            this.actinfo = actinfo;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBuy_limit() {
            return buy_limit;
        }

        public void setBuy_limit(String buy_limit) {
            this.buy_limit = buy_limit;
        }

        public String getCategory4() {
            return category4;
        }

        public void setCategory4(String category4) {
            this.category4 = category4;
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

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getInversion() {
            return inversion;
        }

        public void setInversion(String inversion) {
            this.inversion = inversion;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getLocal_price() {
            return local_price;
        }

        public void setLocal_price(String local_price) {
            this.local_price = local_price;
        }

        public String getMember_profit_price() {
            return member_profit_price;
        }

        public void setMember_profit_price(String member_profit_price) {
            this.member_profit_price = member_profit_price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Activity details for one goods entry: a short text plus a list of discount rows. Both
         * fields are null until set.
         */
        public static class ActinfoBean {
            public String short_act_text;

            public String getShort_act_text() {
                return short_act_text;
            }

            public void setShort_act_text(String short_act_text) {
                this.short_act_text = short_act_text;
            }

            /**
             * With no initializer this list is null rather than empty when absent, so a caller
             * that iterates it must guard for null as well as for zero rows.
             */
            public List<DiscountBean> discount;

            public List<DiscountBean> getDiscount() {
                return discount;
            }

            public void setDiscount(List<DiscountBean> discount) {
                this.discount = discount;
            }

            /**
             * One discount row held as two strings, dis and num. Nothing here parses them, so a
             * caller that compares or sums them must parse them itself and handle null or
             * non-numeric text.
             */
            public static class DiscountBean {
                public String dis;
                public String num;

                public String getDis() {
                    return dis;
                }

                public void setDis(String dis) {
                    this.dis = dis;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }
        }
    }

}
