/*
 * Gathers extended detail for one goods item. It holds the four shared counters, a quality-tip
 * flag and text, a country string, nested objects for shipping, tax and ensure info, act info
 * under goods_detail, and a user_address of type UserAddressBean. Every nested object is null
 * until set, so reading goods_detail.act_info.count_down takes two null checks. Getters return the
 * stored objects and lists themselves, never copies, so changing them changes this bean. The
 * accessors do no validation.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean.DataBean.GoodsDetailBean.EnsureInfoBean.EnsureArrayBean;

import java.util.List;

public class GoodsExtendInfoBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int relation_count;
    public int order_count;
    public int market_level;
    public double coefficient;
    /**
     * is_quality_tip is an int flag kept apart from the qualityTip text. Nothing here keeps the
     * two consistent, so a flag of 0 can sit next to non-null text.
     */
    public int is_quality_tip;
    public String qualityTip;
    /**
     * country_info is a single String, unlike the nested objects declared after it.
     */
    public String country_info;
    public ShippingInfoBean shipping_info;
    public TaxInfoBean tax_info;
    public EnsureInfoBean ensure_info;
    public UserAddressBean user_address;
    public GoodsDetailBean goods_detail;

    public GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(GoodsDetailBean goods_detail) {
        this.goods_detail = goods_detail;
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

    public int getMarket_level() {
        return market_level;
    }

    public void setMarket_level(int market_level) {
        this.market_level = market_level;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public int getIs_quality_tip() {
        return is_quality_tip;
    }

    public void setIs_quality_tip(int is_quality_tip) {
        this.is_quality_tip = is_quality_tip;
    }

    public String getQualityTip() {
        return qualityTip;
    }

    public void setQualityTip(String qualityTip) {
        this.qualityTip = qualityTip;
    }

    public String getCountry_info() {
        return country_info;
    }

    public void setCountry_info(String country_info) {
        this.country_info = country_info;
    }

    public ShippingInfoBean getShipping_info() {
        return shipping_info;
    }

    public void setShipping_info(ShippingInfoBean shipping_info) {
        this.shipping_info = shipping_info;
    }

    public TaxInfoBean getTax_info() {
        return tax_info;
    }

    public void setTax_info(TaxInfoBean tax_info) {
        this.tax_info = tax_info;
    }

    public EnsureInfoBean getEnsure_info() {
        return ensure_info;
    }

    public void setEnsure_info(EnsureInfoBean ensure_info) {
        this.ensure_info = ensure_info;
    }

    public UserAddressBean getUser_address() {
        return user_address;
    }

    public void setUser_address(UserAddressBean user_address) {
        this.user_address = user_address;
    }

    /**
     * Static nested, like the other holders below, so instances exist without an enclosing
     * GoodsExtendInfoBean. Both of its Strings stay null until set.
     */
    public static class ShippingInfoBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String title;
        public String text;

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
    }

    /**
     * detail is a List<String> returned as stored, so it is null until set rather than empty, and
     * edits made through getDetail alter this object.
     */
    public static class TaxInfoBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String info;
        public List<String> detail;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public List<String> getDetail() {
            return detail;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }
    }

    /**
     * Keeps three separate text collections, ensure_array of EnsureArrayBean plus the String lists
     * text and text_array, alongside two single strings. None is derived from another, and each
     * list is null until set.
     */
    public static class EnsureInfoBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String ensure_text;
        public String arriving_text;
        public List<EnsureArrayBean> ensure_array;
        public List<String> text;
        public List<String> text_array;

        public String getEnsure_text() {
            return ensure_text;
        }

        public void setEnsure_text(String ensure_text) {
            this.ensure_text = ensure_text;
        }

        public String getArriving_text() {
            return arriving_text;
        }

        public void setArriving_text(String arriving_text) {
            this.arriving_text = arriving_text;
        }

        public List<EnsureArrayBean> getEnsure_array() {
            return ensure_array;
        }

        public void setEnsure_array(List<EnsureArrayBean> ensure_array) {
            this.ensure_array = ensure_array;
        }

        public List<String> getText() {
            return text;
        }

        public void setText(List<String> text) {
            this.text = text;
        }

        public List<String> getText_array() {
            return text_array;
        }

        public void setText_array(List<String> text_array) {
            this.text_array = text_array;
        }


    }

    /**
     * Its only content is act_info, so reaching count_down, flag or goods_act_img always goes
     * through two possibly null references: goods_detail, then act_info.
     */
    public static class GoodsDetailBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ActInfoBean act_info;

        public ActInfoBean getAct_info() {
            return act_info;
        }

        public void setAct_info(ActInfoBean act_info) {
            this.act_info = act_info;
        }

        /**
         * Nested two levels deep, as GoodsExtendInfoBean.GoodsDetailBean.ActInfoBean. count_down
         * is a String here, unlike the long member_countdown in GetExperienceCarBean, so any timer
         * math needs parsing first.
         */
        public static class ActInfoBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            public String count_down;
            public String flag;
            public String goods_act_img;

            public String getCount_down() {
                return count_down;
            }

            public void setCount_down(String count_down) {
                this.count_down = count_down;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getGoods_act_img() {
                return goods_act_img;
            }

            public void setGoods_act_img(String goods_act_img) {
                this.goods_act_img = goods_act_img;
            }
        }
    }
}
