/*
 * Holds a response envelope whose DataBean mixes int counts, String amounts and links, and nested
 * ad, service and new-user blocks. The nested types are plain holders joined only by references:
 * DataBean points to one AdNewBean, one ZpIdentifyBean and one NewUserMissionBean, and to lists of
 * AdBeanX and MyServiceList. MyServiceList is declared at MeBean level rather than inside
 * DataBean. Int fields read 0 and object fields null when never set, except NewUserMissionBean's
 * String fields, which start empty. Nothing checks or converts values, so callers null-check each
 * block and list before use.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MeBean {

    /**
     * Unset errno reads 0.
     */
    private int errno;
    private String errmsg;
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
     * Counts such as score, member_type, market_level and the pending and waiting counts are ints,
     * while balance, beans, coupon, collection and coefficient are Strings; in MyBean.DataBean the
     * same names are all Strings, so values do not move between the two types unchanged.
     */
    public static class DataBean {

        /**
         * Amount kept as text; any arithmetic needs parsing and a null check first.
         */
        private String balance;
        private AdNewBean ad_new;
        private String beans;
        private String coupon;
        private String collection;
        private int score;
        private String member_level;
        private String level;
        /**
         * int here but String in MyBean.DataBean.
         */
        private int member_type;
        /**
         * String here but double in MyMoneyBean.DataBean and LiveSlideListBean.DataBean, so
         * copying across needs Double.parseDouble or String.valueOf.
         */
        private String coefficient;
        private String qrcode_url;
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * Only the int is stored; no meaning for any value is fixed here, and an unset one reads
         * 0.
         */
        private int is_have_member_record;
        private int pending_payment_count;
        private int pending_comment_count;
        /**
         * A list of AdBeanX, separate from ad_new, whose own ad field is a single AdBean of a
         * different shape; null until set and may hold any number of entries.
         */
        private List<AdBeanX> ad;
        /**
         * Kept as a String rather than a boolean, so callers must compare its text.
         */
        private String member; // 是否是会员
        private String saveMoney;// 省去的钱数
        private String weixin;
        private ZpIdentifyBean zp_identify;
        /**
         * Element type is MeBean.MyServiceList, declared beside DataBean rather than inside it.
         */
        private List<MyServiceList> my_service_list;
        private int wait_arriving_count;// 待收货件数
        private int refund_count;// 退货退款件数
        private String rights_total;
        private NewUserMissionBean new_user_mission; // 新人礼
        /**
         * An int, while coupon beside it is a String; unset reads 0.
         */
        private int coupon_status;
        /**
         * Returns the stored list itself, so adding to or clearing it changes this bean's
         * contents.
         */
        public List<MyServiceList> getMy_service_list() {
            return my_service_list;
        }

        public void setMy_service_list(List<MyServiceList> my_service_list) {
            this.my_service_list = my_service_list;
        }

        public ZpIdentifyBean getZp_identify() {
            return zp_identify;
        }

        public void setZp_identify(ZpIdentifyBean zp_identify) {
            this.zp_identify = zp_identify;
        }
        public int getWait_arriving_count() {
            return wait_arriving_count;
        }

        public void setWait_arriving_count(int wait_arriving_count) {
            this.wait_arriving_count = wait_arriving_count;
        }
        public int getRefund_count() {
            return refund_count;
        }

        public void setRefund_count(int refund_count) {
            this.refund_count = refund_count;
        }

        public String getRights_total() {
            return rights_total;
        }

        public void setRights_total(String rights_total) {
            this.rights_total = rights_total;
        }
        public int getIs_have_member_record() {
            return is_have_member_record;
        }

        public void setIs_have_member_record(int is_have_member_record) {
            this.is_have_member_record = is_have_member_record;
        }

        public int getPending_payment_count() {
            return pending_payment_count;
        }

        public void setPending_payment_count(int pending_payment_count) {
            this.pending_payment_count = pending_payment_count;
        }

        public int getPending_comment_count() {
            return pending_comment_count;
        }

        public void setPending_comment_count(int pending_comment_count) {
            this.pending_comment_count = pending_comment_count;
        }

        public String getBeans() {
            return beans;
        }

        public void setBeans(String beans) {
            this.beans = beans;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getSaveMoney() {
            return saveMoney;
        }

        public void setSaveMoney(String saveMoney) {
            this.saveMoney = saveMoney;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getMember_type() {
            return member_type;
        }

        public void setMember_type(int member_type) {
            this.member_type = member_type;
        }

        public String getMember_level() {
            return member_level;
        }

        public void setMember_level(String member_level) {
            this.member_level = member_level;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getCoupon_status() {
            return coupon_status;
        }

        public void setCoupon_status(int coupon_status) {
            this.coupon_status = coupon_status;
        }

        public AdNewBean getAd_new() {
            return ad_new;
        }

        public void setAd_new(AdNewBean ad_new) {
            this.ad_new = ad_new;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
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

        /**
         * The parameter is named market_level1, but it is still stored in market_level.
         */
        public void setMarket_level(int market_level1) {
            this.market_level = market_level1;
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

        public String getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(String coefficient) {
            this.coefficient = coefficient;
        }

        /**
         * Returns the stored list reference, null when never set; edits through it change this
         * bean.
         */
        public List<AdBeanX> getAd() {
            return ad;
        }

        public void setAd(List<AdBeanX> ad) {
            this.ad = ad;
        }

        public NewUserMissionBean getNew_user_mission() {
            return new_user_mission;
        }

        public void setNew_user_mission(NewUserMissionBean new_user_mission) {
            this.new_user_mission = new_user_mission;
        }

        /**
         * Block of new-user data: money is a list left null until set, open and order_num are ints
         * that read 0, and the six String fields start as "" so their getters return an empty
         * string rather than null unless null is set explicitly.
         */
        public static class NewUserMissionBean {
            /**
             * 新人礼的相关数据
             */
            private List<String> money;
            /**
             * No value of open is given a meaning here; an unset one reads 0.
             */
            private int open;
            private int order_num;
            /**
             * The "" initializer only covers objects that never have a setter called; calling
             * setH5_link(null) replaces it, after which the getter returns null.
             */
            private String h5_link = "";
            private String app_link = "";//native 链接
            private String mission_text = "";
            private String detail_mission_remark = ""; // 详情页新人任务备注
            private String detail_mission_text = ""; //详情页文案
            private String new_mission_text = "";

            public void setNew_mission_text(String new_mission_text) {
                this.new_mission_text = new_mission_text;
            }

            public String getNew_mission_text() {
                return new_mission_text;
            }

            public void setDetail_mission_remark(String detail_mission_remark) {
                this.detail_mission_remark = detail_mission_remark;
            }

            public String getDetail_mission_remark() {
                return detail_mission_remark;
            }

            public void setDetail_mission_text(String detail_mission_text) {
                this.detail_mission_text = detail_mission_text;
            }

            public String getDetail_mission_text() {
                return detail_mission_text;
            }

            /**
             * Returns the list itself, or null when never set; any number of entries is allowed.
             */
            public List<String> getMoney() {
                return money;
            }

            public void setMoney(List<String> money) {
                this.money = money;
            }

            public int getOpen() {
                return open;
            }

            public void setOpen(int open) {
                this.open = open;
            }

            public String getH5_link() {
                return h5_link;
            }

            public void setH5_link(String h5_link) {
                this.h5_link = h5_link;
            }

            public String getApp_link() {
                return app_link;
            }

            public void setApp_link(String app_link) {
                this.app_link = app_link;
            }

            public int getOrder_num() {
                return order_num;
            }

            public void setOrder_num(int order_num) {
                this.order_num = order_num;
            }

            public String getMission_text() {
                return mission_text;
            }

            public void setMission_text(String mission_text) {
                this.mission_text = mission_text;
            }
        }

        /**
         * Holds one String link, null until set.
         */
        public static class ZpIdentifyBean {
            private String h5_url;

            public String getH5_url() {
                return h5_url;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }
        }

        /**
         * Groups a single headline AdBean with two lists, con and brander, whose elements have the
         * same four String fields (img, title, link, link_h5) but are separate types.
         */
        public static class AdNewBean {

            private AdBean ad;
            private List<ConBean> con;
            private List<BranderBean> brander;

            public List<BranderBean> getBrander() {
                return brander;
            }

            public void setBrander(List<BranderBean> brander) {
                this.brander = brander;
            }

            public AdBean getAd() {
                return ad;
            }

            public void setAd(AdBean ad) {
                this.ad = ad;
            }

            public List<ConBean> getCon() {
                return con;
            }

            public void setCon(List<ConBean> con) {
                this.con = con;
            }

            /**
             * img, title, link and link_h5 are independent; nothing here chooses between link and
             * link_h5, so the caller decides which one to use.
             */
            public static class AdBean {

                private String img;
                private String title;
                private String link;
                private String link_h5;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getLink_h5() {
                    return link_h5;
                }

                public void setLink_h5(String link_h5) {
                    this.link_h5 = link_h5;
                }
            }

            /**
             * Same four fields as AdBean; only the order of accessors differs.
             */
            public static class ConBean {

                private String img;
                private String title;
                private String link;
                private String link_h5;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLink_h5() {
                    return link_h5;
                }

                public void setLink_h5(String link_h5) {
                    this.link_h5 = link_h5;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }

            /**
             * Same shape as ConBean and AdBean, again a distinct type.
             */
            public static class BranderBean {

                private String img;
                private String title;
                private String link;
                private String link_h5;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLink_h5() {
                    return link_h5;
                }

                public void setLink_h5(String link_h5) {
                    this.link_h5 = link_h5;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }
        }

        /**
         * Five String fields with the same names as MyBean.DataBean.AdBean, but a different type,
         * so a list of one cannot be used as a list of the other.
         */
        public static class AdBeanX {

            private String name;
            private String link;
            private String h5_link;
            private String banner;
            private String appid;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getH5_link() {
                return h5_link;
            }

            public void setH5_link(String h5_link) {
                this.h5_link = h5_link;
            }
        }
    }

    /**
     * Declared directly under MeBean, so it is named MeBean.MyServiceList; each item holds name,
     * type, text, separate app and h5 URLs and an icon, all Strings that are null until set.
     */
    public static class MyServiceList {

        private String name;
        /**
         * type is free text; no allowed set of values is checked here.
         */
        private String type;
        private String text;
        private String url_app;
        private String url_h5;
        private String icon;

        public String getUrl_app() {
            return url_app;
        }

        public void setUrl_app(String url_app) {
            this.url_app = url_app;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl_h5() {
            return url_h5;
        }

        public void setUrl_h5(String url_h5) {
            this.url_h5 = url_h5;
        }
    }
}
