/*
 * Holds a status code and message (errno, errmsg) with a data payload listing activities, each
 * pairing one activity detail with its own goods list. The path to a goods entry is data, then
 * activity_list, then one ActivityListBean, then goods_list, and each step can be null until set.
 * Each activity also carries an exposure flag that starts false and changes only through
 * setExposure. All types are plain mutable holders whose getters return the stored objects, not
 * copies, and nothing is validated.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSpecialBean {

    private DataBean data;
    private String errmsg;
    private int errno;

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

    public static class DataBean {

        /**
         * total is text, not a number, so comparing it with the size of activity_list needs
         * parsing first; nothing here keeps the two consistent.
         */
        private String total;
        private String qrcode_url;
        private int relation_count;
        private String weixin;
        private int order_count;
        private int market_level;
        /**
         * Activities in the order they were set; the getter returns this same list object.
         */
        private List<ActivityListBean> activity_list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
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

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public void setActivity_list(List<ActivityListBean> activity_list) {
            this.activity_list = activity_list;
        }

        /**
         * One activity: its detail, its goods list and an exposure flag that starts false.
         */
        public static class ActivityListBean {

            private ActivityDetailBean activity_detail;
            private List<GoodsListBean> goods_list;
            /**
             * The accessors are isExposure and setExposure, so the JavaBean property name is
             * exposure; a property-based mapper would look for that name, not the field name.
             */
            private boolean isExposure = false;

            public boolean isExposure() {
                return isExposure;
            }

            public void setExposure(boolean exposure) {
                isExposure = exposure;
            }

            public ActivityDetailBean getActivity_detail() {
                return activity_detail;
            }

            public void setActivity_detail(ActivityDetailBean activity_detail) {
                this.activity_detail = activity_detail;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * Describes the activity itself through five String values; logo_size is kept as text
             * and is not split or parsed here.
             */
            public static class ActivityDetailBean {

                private String activity_id;
                private String activity_type;
                private String activity_link;
                private String activity_img;
                private String logo_size;

                public String getLogo_size() {
                    return logo_size;
                }

                public void setLogo_size(String logo_size) {
                    this.logo_size = logo_size;
                }

                public String getActivity_id() {
                    return activity_id;
                }

                public void setActivity_id(String activity_id) {
                    this.activity_id = activity_id;
                }

                public String getActivity_type() {
                    return activity_type;
                }

                public void setActivity_type(String activity_type) {
                    this.activity_type = activity_type;
                }

                public String getActivity_link() {
                    return activity_link;
                }

                public void setActivity_link(String activity_link) {
                    this.activity_link = activity_link;
                }

                public String getActivity_img() {
                    return activity_img;
                }

                public void setActivity_img(String activity_img) {
                    this.activity_img = activity_img;
                }
            }

            /**
             * A separate class from the GoodsListBean nested in HomeSeckillContentBean, and it
             * extends no base type; code that uses both must qualify each by its outer class
             * because the simple names clash.
             */
            public static class GoodsListBean {

                private String logo_url;
                /**
                 * Several prices are held as separate Strings and no code relates them, so any
                 * difference must be computed by callers after parsing; for example, goods_price
                 * "20.00" and china_vip_price "18.00" give 2.00 only once both are parsed.
                 */
                private String china_goods_price;
                private String china_vip_price;
                private String sku_id;
                private String discount_title;
                private String local_price;
                private String sku_name;
                private String name;
                private String short_name;
                /**
                 * is_vip is an int flag, not a boolean, and it reads 0 when unset.
                 */
                private int is_vip;
                private String goods_id;
                private String member_profit_price;
                private String goods_price;
                /**
                 * returnBeans defaults to 0; act_id below is a String and is never checked against
                 * the enclosing activity's activity_id.
                 */
                private int returnBeans;
                private String act_id;

                public int getReturnBeans() {
                    return returnBeans;
                }

                public void setReturnBeans(int returnBeans) {
                    this.returnBeans = returnBeans;
                }

                public String getAct_id() {
                    return act_id;
                }

                public void setAct_id(String act_id) {
                    this.act_id = act_id;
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

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public int getIs_vip() {
                    return is_vip;
                }

                public void setIs_vip(int is_vip) {
                    this.is_vip = is_vip;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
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

                public String getSku_id() {
                    return sku_id;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public String getLocal_price() {
                    return local_price;
                }

                public void setLocal_price(String local_price) {
                    this.local_price = local_price;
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
            }
        }
    }
}
