/*
 * Holds a nested, mutable tree of plain values: an int and a String at the top, then a single
 * DataBeanX payload that branches into lists of activity groups, goods entries, SKU variants,
 * per-region price blocks, link entries and a coupon. No method computes anything. Each getter
 * returns the stored reference and each setter overwrites it, so objects and lists passed in stay
 * shared with the caller. Every nested type is a static nested class with only the implicit
 * no-argument constructor, so parts can be built and attached in any order without an enclosing
 * instance. Unset reference fields read as null and unset primitives as 0 or false, except two
 * DataBean fields that carry initializers.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

/**
 * Root of the tree. Every other value is reached through getData(), so if data is null nothing
 * below exists, and each step further down needs its own null check.
 */
public class Shopping2Bean {

    /**
     * Primitive int, so it reads 0 until set, and a fresh instance cannot be told apart from one
     * explicitly set to 0.
     */
    private int errno;
    /**
     * Stays null until setErrmsg runs, so calling length() or equals() on the getter's result
     * needs a null check first.
     */
    private String errmsg;
    /**
     * One payload object rather than a list. Calling setData with a new instance swaps the whole
     * subtree at once, and the previous DataBeanX stays unchanged for anyone still holding it.
     */
    private DataBeanX data;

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
     * Returns null until setData is called. A chain such as getData().getAct_list().get(0) throws
     * NullPointerException at the first unset link, and get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Payload node that mixes scalar strings, two primitives and six lists. It also refers to
     * NothingCartUrlBean and NothingCartCouponBean, which are declared on the outer Shopping2Bean
     * rather than in here, so their qualified names are Shopping2Bean.NothingCartUrlBean and
     * Shopping2Bean.NothingCartCouponBean.
     */
    public static class DataBeanX {

        /**
         * Price-like fields in this class are Strings, so arithmetic needs a parse first. new
         * BigDecimal("99.90") works, but a null value throws NullPointerException and a
         * non-numeric value throws NumberFormatException.
         */
        private String origin_price;

        private String year_price_per_month;

        /**
         * The only int among the membership-related fields, so it reads 0 when unset, while
         * member_type, isMember and memberLevel read null.
         */
        private int member_countdown;
        private String member_type;
        /**
         * A String, not a boolean, so a test must compare its text. Its accessors are getIsMember
         * and setIsMember, and there is no boolean isIsMember.
         */
        private String isMember;
        /**
         * The same RedemptionBean type is used for ActListBean.redemption. If one instance is
         * assigned in both places, a change made through either path shows through the other.
         */
        private RedemptionBean redemption;
        private String fullcutPrice;
        /**
         * Primitive boolean, so it reads false until set and cannot express an absent value. Its
         * getter follows the boolean naming convention and is called isAll_select, not
         * getAll_select.
         */
        private boolean all_select;
        private StatusBean status;
        /**
         * Each ActListBean element carries its own list of DataBean groups, which in turn carry
         * goods and SKU lists. This field is therefore the entry point to most of the nested
         * depth.
         */
        private List<ActListBean> act_list;
        /**
         * Holds ActNewBean entries, whose count and select are Strings. Elements moved between
         * this list and the goods lists under act_list need field-by-field conversion, not a cast.
         */
        private List<ActNewBean> act_new;
        private List<NothingCartUrlBean> nothing_cart_url;
        /**
         * totalPrice is camelCase while diff_price beside it uses an underscore. Each getter and
         * setter mirrors its field name exactly (getTotalPrice, getDiff_price), so a rename must
         * move the field and both accessors together.
         */
        private String totalPrice;
        private String diff_price;
        private String is_have_gift;
        private  NothingCartCouponBean nothing_cart_coupon;
        /**
         * Reached through getInfoList and setInfoList rather than getAct_info_list. Under
         * JavaBeans naming the property is called infoList while the field is called
         * act_info_list, so anything that pairs accessors with fields by name will not match them.
         */
        private ActInfoList act_info_list;

        /**
         * Stored as a String like the other membership fields. Its accessors sit above the list
         * field, and member order in the source has no effect on behavior.
         */
        private String cart_member_flag;
        private String memberLevel;

        public String getCart_member_flag() {
            return cart_member_flag;
        }

        public void setCart_member_flag(String cart_member_flag) {
            this.cart_member_flag = cart_member_flag;
        }

        /**
         * Holds DataBeanX.ListBean entries, whose total is an int. ActInfoList.list instead holds
         * ListBeann entries, which are a different type despite the similar name, so elements
         * cannot move between the two lists.
         */
        private List<ListBean> list;

        public String getYear_price_per_month() {
            return year_price_per_month;
        }

        public void setYear_price_per_month(String year_price_per_month) {
            this.year_price_per_month = year_price_per_month;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public int getMember_countdown() {
            return member_countdown;
        }

        public void setMember_countdown(int member_countdown) {
            this.member_countdown = member_countdown;
        }

        public ActInfoList getInfoList() {
            return act_info_list;
        }

        public void setInfoList(ActInfoList act_info_list) {
            this.act_info_list = act_info_list;
        }

        public String getDiff_price() {
            return diff_price;
        }

        public void setDiff_price(String diff_price) {
            this.diff_price = diff_price;
        }

        public RedemptionBean getRedemption() {
            return redemption;
        }

        public void setRedemption(RedemptionBean redemption) {
            this.redemption = redemption;
        }

        public String getIs_have_gift() {
            return is_have_gift;
        }

        public void setIs_have_gift(String is_have_gift) {
            this.is_have_gift = is_have_gift;
        }

        /**
         * Returns the exact list object last passed to setList, or null if none was set. It never
         * returns an empty list in place of null.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so adding to that list afterward
         * changes what getList returns. Every other list setter in this file behaves the same way.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getFullcutPrice() {
            return fullcutPrice;
        }

        public void setFullcutPrice(String fullcutPrice) {
            this.fullcutPrice = fullcutPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public boolean isAll_select() {
            return all_select;
        }

        public void setAll_select(boolean all_select) {
            this.all_select = all_select;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public String getMember_type() {
            return member_type;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getIsMember() {
            return isMember;
        }

        public void setIsMember(String isMember) {
            this.isMember = isMember;
        }

        public List<ActListBean> getAct_list() {
            return act_list;
        }

        public void setAct_list(List<ActListBean> act_list) {
            this.act_list = act_list;
        }

        public List<ActNewBean> getAct_new() {
            return act_new;
        }

        /**
         * Returns null until setNothing_cart_url is called. An empty list and a never-set list are
         * different states that callers may need to treat differently.
         */
        public List<NothingCartUrlBean> getNothing_cart_url() {
            return nothing_cart_url;
        }

        public NothingCartCouponBean getNothing_cart_coupon() {
            return nothing_cart_coupon;
        }

        public void setNothing_cart_coupon(NothingCartCouponBean nothing_cart_coupon) {
            this.nothing_cart_coupon = nothing_cart_coupon;
        }

        public void setNothing_cart_url(List<NothingCartUrlBean> nothing_cart_url) {
            this.nothing_cart_url = nothing_cart_url;
        }

        public void setAct_new(List<ActNewBean> act_new) {
            this.act_new = act_new;
        }

        /**
         * Wraps a single String. getStatus() is null until setStatus runs, so
         * getStatus().getPurchase() throws NullPointerException on a DataBeanX that was never
         * given a status.
         */
        public static class StatusBean {
            private String purchase;

            public String getPurchase() {
                return purchase;
            }

            public void setPurchase(String purchase) {
                this.purchase = purchase;
            }
        }

        /**
         * Holds one String named full. It is declared inside DataBeanX and is also the type of
         * ActListBean.redemption: because ActListBean is nested in DataBeanX, the simple name
         * RedemptionBean there resolves to this same class.
         */
        public static class RedemptionBean {

            private String full;

            public String getFull() {
                return full;
            }

            public void setFull(String full) {
                this.full = full;
            }
        }

        /**
         * total is an int here while p_type is a String. ActListBean also has a field named
         * p_type, but as an int, so comparing the two needs a conversion first, for example
         * Integer.parseInt("2") == 2.
         */
        public static class ListBean {
            /**
             * Primitive int, so a missing value reads 0, unlike ActInfoList.total, which is a
             * String and reads null when unset.
             */
            private int total;
            private String p_type;
            private String text;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getP_type() {
                return p_type;
            }

            public String getText() {
                return text;
            }

            public void setP_type(String p_type) {
                this.p_type = p_type;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Pairs a String total with a list of ListBeann. Code that sums or compares this total
         * against ListBean.total must parse this one first, since the two fields have different
         * Java types.
         */
        public static class ActInfoList {

            private String total;
            private List<ListBeann> list;

            public List<ListBeann> getList() {
                return list;
            }

            public void setList(List<ListBeann> list) {
                this.list = list;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            /**
             * Two Strings, price and text, with no numeric field. It is a distinct type from
             * DataBeanX.ListBean, so a ListBean cannot be added to ActInfoList.list even though
             * both have a text field.
             */
            public static class ListBeann {
                private String price;
                private String text;

                public void setText(String text) {
                    this.text = text;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getText() {
                    return text;
                }

                public String getPrice() {
                    return price;
                }
            }
        }

        /**
         * One element of act_list. It groups a list of DataBean entries with a FullgiftBean, a
         * RedemptionBean, a primitive boolean select and an int p_type, plus several Strings.
         */
        public static class ActListBean {

            private String cang_bills_text;
            /**
             * Holds ActListBean.DataBean entries. The name data is reused from Shopping2Bean.data,
             * which is a single DataBeanX, so getData() returns a List at this level but a plain
             * object at the root.
             */
            private List<DataBean> data;
            private FullgiftBean fullgift;
            private String max_coupon_id;
            /**
             * An int here, while DataBeanX.ListBean.p_type is a String. A value copied from one to
             * the other needs Integer.parseInt or String.valueOf, and parseInt throws on null or
             * non-numeric text.
             */
            private int p_type;
            private RedemptionBean redemption;
            /**
             * Primitive boolean, so it reads false until set. ActNewBean.select is a String, so
             * the two cannot be assigned to each other directly.
             */
            private boolean select;
            private String text;
            private String tips;
            /**
             * A String, named with an underscore. It is independent of DataBeanX.totalPrice:
             * setting one never changes the other, and no method here keeps them in step.
             */
            private String total_price;

            public String getCang_bills_text() {
                return cang_bills_text;
            }

            public void setCang_bills_text(String cang_bills_text) {
                this.cang_bills_text = cang_bills_text;
            }

            public String getMax_coupon_id() {
                return max_coupon_id;
            }

            public void setMax_coupon_id(String max_coupon_id) {
                this.max_coupon_id = max_coupon_id;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public RedemptionBean getRedemption() {
                return redemption;
            }

            public void setRedemption(RedemptionBean redemption) {
                this.redemption = redemption;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public int getP_type() {
                return p_type;
            }

            public void setP_type(int p_type) {
                this.p_type = p_type;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public FullgiftBean getFullgift() {
                return fullgift;
            }

            public void setFullgift(FullgiftBean fullgift) {
                this.fullgift = fullgift;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Holds thresholds, prices and texts as Strings, two ints (display and stroll_around)
             * and two lists (act_title and goods_list). It is the only class in the file whose
             * fields carry initializers.
             */
            public static class DataBean {

                private String act_id;
                private List<ActTitleBean> act_title;
                /**
                 * cut and full are Strings, so they must be parsed before any numeric comparison.
                 * Comparing them as text gives the wrong order, because "100".compareTo("20") is
                 * negative even though 100 is greater than 20.
                 */
                private String cut;
                /**
                 * Primitive int, so an absent value and an explicit zero look the same and both
                 * read 0.
                 */
                private int display;
                private String full;
                private List<GoodsListBeanX> goods_list;
                private String hasReachCut;
                private String hasReachOne;
                /**
                 * A separate field from leff_num below. left_num starts null while leff_num starts
                 * as "0", and setting either leaves the other unchanged, so readers must use
                 * whichever one the filling code actually set.
                 */
                private String left_num;
                private String price;
                /**
                 * Primitive int defaulting to 0, like display. Nothing in this class checks its
                 * range, so any int a setter receives is kept as given.
                 */
                private int stroll_around;
                private String text;
                private String tip;
                private String type;
                /**
                 * Initialized to "0" so getLeff_num returns parseable text on a fresh instance.
                 * Integer.parseInt(getLeff_num()) gives 0 before any setter runs, whereas the same
                 * call on getLeft_num() throws NumberFormatException because left_num is still
                 * null.
                 */
                private String leff_num = "0";
                /**
                 * Starts non-null, so calls such as length() or isEmpty() on a fresh instance do
                 * not throw. Calling setAct_rate_text(null) removes that guarantee, since the
                 * setter stores whatever it receives.
                 */
                private String act_rate_text = "";

                public int getStroll_around() {
                    return stroll_around;
                }

                public void setStroll_around(int stroll_around) {
                    this.stroll_around = stroll_around;
                }

                public int getDisplay() {
                    return display;
                }

                public void setDisplay(int display) {
                    this.display = display;
                }

                public String getAct_rate_text() {
                    return act_rate_text;
                }

                public void setAct_rate_text(String act_rate_text) {
                    this.act_rate_text = act_rate_text;
                }

                public String getLeft_num() {
                    return left_num;
                }

                public void setLeft_num(String left_num) {
                    this.left_num = left_num;
                }

                public String getAct_id() {
                    return act_id;
                }

                public void setAct_id(String act_id) {
                    this.act_id = act_id;
                }

                public String getTip() {
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip;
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

                public String getHasReachCut() {
                    return hasReachCut;
                }

                public void setHasReachCut(String hasReachCut) {
                    this.hasReachCut = hasReachCut;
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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getLeff_num() {
                    return leff_num;
                }

                public void setLeff_num(String leff_num) {
                    this.leff_num = leff_num;
                }

                public String getHasReachOne() {
                    return hasReachOne;
                }

                public void setHasReachOne(String hasReachOne) {
                    this.hasReachOne = hasReachOne;
                }

                public List<GoodsListBeanX> getGoods_list() {
                    return goods_list;
                }

                public void setGoods_list(List<GoodsListBeanX> goods_list) {
                    this.goods_list = goods_list;
                }

                public List<ActTitleBean> getAct_title() {
                    return act_title;
                }

                public void setAct_title(List<ActTitleBean> act_title) {
                    this.act_title = act_title;
                }

                /**
                 * Two Strings, dis and num. It has the same shape as MaxBean further down, but the
                 * two are distinct types, so a List<ActTitleBean> cannot hold a MaxBean.
                 */
                public static class ActTitleBean {
                    private String dis;
                    private String num;

                    public String getNum() {
                        return num;
                    }

                    public void setNum(String num) {
                        this.num = num;
                    }

                    public String getDis() {
                        return dis;
                    }

                    public void setDis(String dis) {
                        this.dis = dis;
                    }
                }

                /**
                 * One goods entry inside a DataBean. It holds Strings for ids, prices, stock and
                 * status, a primitive boolean select, an optional FreeBean, an optional
                 * ActInfoBean and a list of SkillListBean variants.
                 */
                public static class GoodsListBeanX {
                    private String act_id;
                    private String china_goods_price;
                    private String china_vip_price;
                    /**
                     * count and stock are both Strings, so a check like Integer.parseInt(count) <=
                     * Integer.parseInt(stock) needs both to be present and numeric. A null on
                     * either side makes parseInt throw NumberFormatException.
                     */
                    private String count;
                    private String country;
                    private String delivery_place;
                    private String end_time;
                    /**
                     * Null until setFree runs. getFree().getGoods_name() therefore needs a null
                     * check on entries that carry no FreeBean.
                     */
                    private FreeBean free;
                    private String goods_id;
                    private String goods_name;
                    private String goods_pre_act_title;
                    private String logo_url;
                    /**
                     * A String here but an int in SkillListBean. Copying a variant's value up to
                     * this entry needs String.valueOf, so the int 1500 becomes the text "1500".
                     */
                    private String member_discount_price;
                    private String name;
                    private String p_from;
                    private String parcel;
                    private String price;
                    private String seckill_status;
                    /**
                     * Primitive boolean defaulting to false. It is independent of the enclosing
                     * ActListBean.select, and no method propagates a change from one to the other.
                     */
                    private boolean select;
                    private String sellout;
                    private String show_seckill_time;
                    private String sku_id;
                    /**
                     * Each variant repeats its own sku_id and goods_id. Nothing links these to
                     * this entry's sku_id and goods_id, so they agree only if whoever fills the
                     * objects sets them to match.
                     */
                    private List<SkillListBean> sku_list;
                    private String sku_name;
                    private String sku_status;
                    private String status;
                    private String stock;
                    private String text;
                    /**
                     * Null until setWill_act_info runs. It holds an ActInfoBean with just two
                     * Strings, title and text.
                     */
                    private ActInfoBean will_act_info;

                    public String getEnd_time() {
                        return end_time;
                    }

                    public void setEnd_time(String end_time) {
                        this.end_time = end_time;
                    }

                    public String getSeckill_status() {
                        return seckill_status;
                    }

                    public void setSeckill_status(String seckill_status) {
                        this.seckill_status = seckill_status;
                    }

                    public String getShow_seckill_time() {
                        return show_seckill_time;
                    }

                    public void setShow_seckill_time(String show_seckill_time) {
                        this.show_seckill_time = show_seckill_time;
                    }

                    public String getParcel() {
                        return parcel;
                    }

                    public void setParcel(String parcel) {
                        this.parcel = parcel;
                    }

                    public ActInfoBean getWill_act_info() {
                        return will_act_info;
                    }

                    public void setWill_act_info(ActInfoBean will_act_info) {
                        this.will_act_info = will_act_info;
                    }

                    public void setSellout(String sellout) {
                        this.sellout = sellout;
                    }

                    public String getSellout() {
                        return sellout;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setFree(FreeBean free) {
                        this.free = free;
                    }

                    public FreeBean getFree() {
                        return free;
                    }

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public void setGoods_name(String goods_name) {
                        this.goods_name = goods_name;
                    }

                    public String getGoods_id() {
                        return goods_id;
                    }

                    public void setGoods_id(String goods_id) {
                        this.goods_id = goods_id;
                    }

                    public String getDelivery_place() {
                        return delivery_place;
                    }

                    public void setDelivery_place(String delivery_place) {
                        this.delivery_place = delivery_place;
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

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getCountry() {
                        return country;
                    }

                    public void setCountry(String country) {
                        this.country = country;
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

                    public String getSku_status() {
                        return sku_status;
                    }

                    public void setSku_status(String sku_status) {
                        this.sku_status = sku_status;
                    }

                    public String getStock() {
                        return stock;
                    }

                    public void setStock(String stock) {
                        this.stock = stock;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getMember_discount_price() {
                        return member_discount_price;
                    }

                    public void setMember_discount_price(String member_discount_price) {
                        this.member_discount_price = member_discount_price;
                    }

                    public String getCount() {
                        return count;
                    }

                    public void setCount(String count) {
                        this.count = count;
                    }

                    public boolean isSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }

                    public String getP_from() {
                        return p_from;
                    }

                    public void setP_from(String p_from) {
                        this.p_from = p_from;
                    }

                    public String getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(String act_id) {
                        this.act_id = act_id;
                    }

                    public List<SkillListBean> getSku_list() {
                        return sku_list;
                    }

                    public void setSku_list(List<SkillListBean> sku_list) {
                        this.sku_list = sku_list;
                    }

                    public String getGoods_pre_act_title() {
                        return goods_pre_act_title;
                    }

                    public void setGoods_pre_act_title(String goods_pre_act_title) {
                        this.goods_pre_act_title = goods_pre_act_title;
                    }

                    /**
                     * One SKU variant, mixing String and int prices. china_goods_price,
                     * china_vip_price, china_origin_price, korea_origin_price, local_price and
                     * vip_price are Strings, while goods_price, china_now_price, korea_now_price,
                     * diff_price and the per-currency fields are ints that cannot hold fractions:
                     * a value like 12.5 cannot be stored in them.
                     */
                    public static class SkillListBean {
                        private String china_goods_price;
                        /**
                         * An int, while its companion china_origin_price is a String. Computing a
                         * difference such as origin minus now needs a parse of the String side
                         * first, for example Integer.parseInt("120") - 100 gives 20.
                         */
                        private int china_now_price;
                        private String china_origin_price;
                        private String china_vip_price;
                        private int diff_price;
                        private String discount_title;
                        private String goods_id;
                        private int goods_price;
                        /**
                         * A list of Strings kept by reference like the other lists. It may be null
                         * or empty, and get(0) on an empty list throws IndexOutOfBoundsException.
                         */
                        private List<String> img_list;
                        private String is_member_rate;
                        /**
                         * An int flag rather than a boolean, reading 0 when unset. This class
                         * gives no meaning to particular values, so callers must decide which
                         * numbers they treat as set.
                         */
                        private int is_vip;
                        private int jpy_price;
                        private int korea_now_price;
                        private String korea_origin_price;
                        private int krw_price;
                        private String local_price;
                        private int member_discount_price;
                        private int member_profit_price;
                        /**
                         * A per-region breakdown that repeats fields already on this class, namely
                         * goods_price, diff_price, krw_price, jpy_price, usa_price,
                         * member_discount_price and vip_price. The copies are independent, so
                         * getPrice().getChina().setGoods_price(10) leaves this object's
                         * goods_price unchanged.
                         */
                        private PriceBean price;
                        private String sku_id;
                        private String sku_name;
                        private int usa_price;
                        private String vip_price;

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

                        public int getChina_now_price() {
                            return china_now_price;
                        }

                        public void setChina_now_price(int china_now_price) {
                            this.china_now_price = china_now_price;
                        }

                        public int getKorea_now_price() {
                            return korea_now_price;
                        }

                        public void setKorea_now_price(int korea_now_price) {
                            this.korea_now_price = korea_now_price;
                        }

                        public int getMember_profit_price() {
                            return member_profit_price;
                        }

                        public void setMember_profit_price(int member_profit_price) {
                            this.member_profit_price = member_profit_price;
                        }

                        public PriceBean getPrice() {
                            return price;
                        }

                        public void setPrice(PriceBean price) {
                            this.price = price;
                        }

                        public int getIs_vip() {
                            return is_vip;
                        }

                        public void setIs_vip(int is_vip) {
                            this.is_vip = is_vip;
                        }

                        public String getDiscount_title() {
                            return discount_title;
                        }

                        public void setDiscount_title(String discount_title) {
                            this.discount_title = discount_title;
                        }

                        public int getGoods_price() {
                            return goods_price;
                        }

                        public void setGoods_price(int goods_price) {
                            this.goods_price = goods_price;
                        }

                        public int getDiff_price() {
                            return diff_price;
                        }

                        public void setDiff_price(int diff_price) {
                            this.diff_price = diff_price;
                        }

                        public String getVip_price() {
                            return vip_price;
                        }

                        public void setVip_price(String vip_price) {
                            this.vip_price = vip_price;
                        }

                        public int getKrw_price() {
                            return krw_price;
                        }

                        public void setKrw_price(int krw_price) {
                            this.krw_price = krw_price;
                        }

                        public int getJpy_price() {
                            return jpy_price;
                        }

                        public void setJpy_price(int jpy_price) {
                            this.jpy_price = jpy_price;
                        }

                        public int getUsa_price() {
                            return usa_price;
                        }

                        public void setUsa_price(int usa_price) {
                            this.usa_price = usa_price;
                        }

                        public int getMember_discount_price() {
                            return member_discount_price;
                        }

                        public void setMember_discount_price(int member_discount_price) {
                            this.member_discount_price = member_discount_price;
                        }

                        public List<String> getImg_list() {
                            return img_list;
                        }

                        public void setImg_list(List<String> img_list) {
                            this.img_list = img_list;
                        }

                        /**
                         * Holds two region blocks, each of which can be null on its own.
                         * getPrice().getKorea() may be null even when getChina() is set, and the
                         * reverse can also happen.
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
                             * Carries five fields and lacks the jpy_price and usa_price that
                             * ChinaBean has. Code handling both blocks alike must not expect those
                             * two getters here.
                             */
                            public static class KoreaBean {
                                private int diff_price;
                                private int goods_price;
                                private int krw_price;
                                private int member_discount_price;
                                /**
                                 * The only String in this block; the other four fields are ints. A
                                 * null here does not affect those ints, which read 0 when unset.
                                 */
                                private String vip_price;

                                public int getGoods_price() {
                                    return goods_price;
                                }

                                public void setGoods_price(int goods_price) {
                                    this.goods_price = goods_price;
                                }

                                public int getDiff_price() {
                                    return diff_price;
                                }

                                public void setDiff_price(int diff_price) {
                                    this.diff_price = diff_price;
                                }

                                public String getVip_price() {
                                    return vip_price;
                                }

                                public void setVip_price(String vip_price) {
                                    this.vip_price = vip_price;
                                }

                                public int getKrw_price() {
                                    return krw_price;
                                }

                                public void setKrw_price(int krw_price) {
                                    this.krw_price = krw_price;
                                }

                                public int getMember_discount_price() {
                                    return member_discount_price;
                                }

                                public void setMember_discount_price(int member_discount_price) {
                                    this.member_discount_price = member_discount_price;
                                }
                            }

                            /**
                             * Seven fields: six ints and a String vip_price. It has every
                             * KoreaBean field but is not a subtype of KoreaBean, so neither class
                             * can be passed where the other is expected.
                             */
                            public static class ChinaBean {
                                private int diff_price;
                                private int goods_price;
                                private int jpy_price;
                                private int krw_price;
                                private int member_discount_price;
                                private int usa_price;
                                private String vip_price;

                                public int getGoods_price() {
                                    return goods_price;
                                }

                                public void setGoods_price(int goods_price) {
                                    this.goods_price = goods_price;
                                }

                                public int getDiff_price() {
                                    return diff_price;
                                }

                                public void setDiff_price(int diff_price) {
                                    this.diff_price = diff_price;
                                }

                                public String getVip_price() {
                                    return vip_price;
                                }

                                public void setVip_price(String vip_price) {
                                    this.vip_price = vip_price;
                                }

                                public int getKrw_price() {
                                    return krw_price;
                                }

                                public void setKrw_price(int krw_price) {
                                    this.krw_price = krw_price;
                                }

                                public int getJpy_price() {
                                    return jpy_price;
                                }

                                public void setJpy_price(int jpy_price) {
                                    this.jpy_price = jpy_price;
                                }

                                public int getUsa_price() {
                                    return usa_price;
                                }

                                public void setUsa_price(int usa_price) {
                                    this.usa_price = usa_price;
                                }

                                public int getMember_discount_price() {
                                    return member_discount_price;
                                }

                                public void setMember_discount_price(int member_discount_price) {
                                    this.member_discount_price = member_discount_price;
                                }
                            }
                        }
                    }

                    /**
                     * Two Strings, title and text, with no numeric or list content. It is only
                     * reachable through GoodsListBeanX.will_act_info.
                     */
                    public static class ActInfoBean {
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

                    /**
                     * Two Strings for a goods name and a logo URL. Neither value is validated on
                     * set, so an empty or malformed value is stored exactly as given.
                     */
                    public static class FreeBean {
                        private String goods_name;
                        private String logo_url;

                        public String getLogo_url() {
                            return logo_url;
                        }

                        public String getGoods_name() {
                            return goods_name;
                        }

                        public void setLogo_url(String logo_url) {
                            this.logo_url = logo_url;
                        }

                        public void setGoods_name(String goods_name) {
                            this.goods_name = goods_name;
                        }
                    }
                }

                /**
                 * Two Strings, dis and num, the same field names as ActTitleBean. It is a separate
                 * type nested in DataBean, so the two cannot be used in place of each other.
                 */
                public static class MaxBean {
                    private String dis;
                    private String num;

                    public String getNum() {
                        return num;
                    }

                    public void setNum(String num) {
                        this.num = num;
                    }

                    public String getDis() {
                        return dis;
                    }

                    public void setDis(String dis) {
                        this.dis = dis;
                    }
                }
            }

            /**
             * cut and full are Strings, matching DataBean.cut and DataBean.full. goods_list,
             * however, is held as a bare Object rather than a typed list.
             */
            public static class FullgiftBean {
                private String cut;
                private String full;
                /**
                 * Typed Object, so the getter gives no element type. A caller must check the
                 * runtime type with instanceof before casting, and a wrong cast throws
                 * ClassCastException.
                 */
                private Object goods_list;
                private String text;

                public String getFull() {
                    return full;
                }

                public String getCut() {
                    return cut;
                }

                public void setFull(String full) {
                    this.full = full;
                }

                public void setCut(String cut) {
                    this.cut = cut;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public Object getGoods_list() {
                    return goods_list;
                }

                public void setGoods_list(Object goods_list) {
                    this.goods_list = goods_list;
                }

                /**
                 * Eleven String fields, including fullgift_goods_id and fullgift_price stored
                 * alongside goods_id and price. All of them are text, so ids must be compared with
                 * equals rather than ==.
                 */
                public static class GoodsListBean {
                    private String act_id;
                    private String fullgift_goods_id;
                    private String fullgift_price;
                    private String goods_id;
                    private String goods_name;
                    private String logo_url;
                    private String p_from;
                    private String price;
                    private String sku_id;
                    private String text;
                    private String title;

                    public String getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(String act_id) {
                        this.act_id = act_id;
                    }

                    public String getFullgift_goods_id() {
                        return fullgift_goods_id;
                    }

                    public void setFullgift_goods_id(String fullgift_goods_id) {
                        this.fullgift_goods_id = fullgift_goods_id;
                    }

                    public String getFullgift_price() {
                        return fullgift_price;
                    }

                    public void setFullgift_price(String fullgift_price) {
                        this.fullgift_price = fullgift_price;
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

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public void setGoods_name(String goods_name) {
                        this.goods_name = goods_name;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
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

                    public String getP_from() {
                        return p_from;
                    }

                    public void setP_from(String p_from) {
                        this.p_from = p_from;
                    }
                }
            }
        }

        /**
         * Twelve String fields. count is a String as it is in GoodsListBeanX, but select is a
         * String here where GoodsListBeanX uses a boolean, so elements move between those types
         * only through per-field conversion.
         */
        public static class ActNewBean {

            /**
             * A time stored as text. Sorting such values as Strings only matches time order when
             * all share one fixed-width format, because "9".compareTo("10") is positive.
             */
            private String diff_time;
            private String act_id;
            private String goods_id;
            private String sku_id;
            private String sku_name;
            private String logo_url;
            private String p_from;
            private String count;
            /**
             * A String rather than a boolean, so a test must compare text. Boolean.parseBoolean
             * returns true only for "true", ignoring case, and returns false for null or any other
             * text.
             */
            private String select;
            private String price;
            private String goods_name;
            private String expire_time;

            public String getAct_id() {
                return act_id;
            }

            public void setAct_id(String act_id) {
                this.act_id = act_id;
            }

            public String getDiff_time() {
                return diff_time;
            }

            public void setDiff_time(String diff_time) {
                this.diff_time = diff_time;
            }

            public String getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setP_from(String p_from) {
                this.p_from = p_from;
            }

            public void setSelect(String select) {
                this.select = select;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getCount() {
                return count;
            }

            public String getP_from() {
                return p_from;
            }

            public String getSelect() {
                return select;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }
        }
    }

    /**
     * Declared on Shopping2Bean rather than in DataBeanX, and held in a list by
     * DataBeanX.nothing_cart_url. Both fields are Strings.
     */
    public static class NothingCartUrlBean {

        private String text;
        /**
         * A plain String, not java.net.URL, so nothing checks its format when it is set; a
         * malformed value surfaces only where a caller tries to use it.
         */
        private String url;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Twenty-five fields: twenty-three Strings, one ApplyBean and one List<String>. Amounts, dates
     * and flags are all kept as text, and no method here parses or validates them.
     */
    public static class NothingCartCouponBean {

        private String coupon_name;
        private String coupon_id;
        private String coupon_type;
        private String coupon_code;
        /**
         * coupon_value, like amount_limit below, is a String, so a threshold test needs numeric
         * parsing. new BigDecimal("50").compareTo(new BigDecimal("100")) is negative, whereas
         * "50".compareTo("100") is positive.
         */
        private String coupon_value;
        private String is_use;
        private String amount_limit;
        private String created_at;
        /**
         * start_at and end_at are separate from start_at_text and end_at_text. All four are set
         * independently, so a change to one is never reflected in the others.
         */
        private String start_at;
        private String end_at;
        private String use_extent;
        private String coupon_code_real;
        private String cid;
        private String is_sale_share;
        private String client_limit;
        private String flag;
        /**
         * name and value are separate from coupon_name and coupon_value. Setting one pair leaves
         * the other pair untouched.
         */
        private String name;
        private String value;
        private String start_at_text;
        private String end_at_text;
        private String use_extent_name;
        /**
         * Null until setApply runs, so getApply().getType() needs a null check. ApplyBean holds
         * only two Strings, type and val.
         */
        private ApplyBean apply;
        private String to_used;
        private String coupon_url;
        /**
         * A list of Strings kept by reference. It may be null, empty or contain null elements,
         * since the setter stores whatever list it receives.
         */
        private List<String> remark;

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getAmount_limit() {
            return amount_limit;
        }

        public void setAmount_limit(String amount_limit) {
            this.amount_limit = amount_limit;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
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

        public String getUse_extent() {
            return use_extent;
        }

        public void setUse_extent(String use_extent) {
            this.use_extent = use_extent;
        }

        public String getCoupon_code_real() {
            return coupon_code_real;
        }

        public void setCoupon_code_real(String coupon_code_real) {
            this.coupon_code_real = coupon_code_real;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getIs_sale_share() {
            return is_sale_share;
        }

        public void setIs_sale_share(String is_sale_share) {
            this.is_sale_share = is_sale_share;
        }

        public String getClient_limit() {
            return client_limit;
        }

        public void setClient_limit(String client_limit) {
            this.client_limit = client_limit;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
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

        public String getStart_at_text() {
            return start_at_text;
        }

        public void setStart_at_text(String start_at_text) {
            this.start_at_text = start_at_text;
        }

        public String getEnd_at_text() {
            return end_at_text;
        }

        public void setEnd_at_text(String end_at_text) {
            this.end_at_text = end_at_text;
        }

        public String getUse_extent_name() {
            return use_extent_name;
        }

        public void setUse_extent_name(String use_extent_name) {
            this.use_extent_name = use_extent_name;
        }

        public ApplyBean getApply() {
            return apply;
        }

        public void setApply(ApplyBean apply) {
            this.apply = apply;
        }

        public String getTo_used() {
            return to_used;
        }

        public void setTo_used(String to_used) {
            this.to_used = to_used;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public List<String> getRemark() {
            return remark;
        }

        public void setRemark(List<String> remark) {
            this.remark = remark;
        }

        /**
         * Two Strings, type and val. It is nested in NothingCartCouponBean and is only reached
         * through its apply field.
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
