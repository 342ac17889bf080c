/*
 * Mutable beans hold an envelope of a numeric errno, a text errmsg and a DataBean payload, with no
 * logic beyond getters and setters. The payload keeps counts, a coefficient, a QR-code URL string,
 * a weixin string and three lists: ListBean entries, AppointmentListBean entries and PlayBackBean
 * entries. Getters return stored references as is, and setters overwrite them without checks.
 * ListBean and PlayBackBean declare the same nine fields yet are distinct types, so moving entries
 * between the two lists means copying field by field. Unset fields read 0, 0.0 or null.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LiveListBean {

    /**
     * Numeric status, 0 until set, so a never-set value and an explicit 0 read the same.
     */
    private int errno;
    /**
     * Message text paired with errno. Nothing here ties the two together.
     */
    private String errmsg;

    public void setErrno(int errno) {
        this.errno = errno;
    }
    public int getErrno() {
        return errno;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared after its accessors, which Java allows. Null until setData runs, so chained calls
     * through getData() need a null check first.
     */
    private DataBean data;

    /**
     * Static nested class, usable without an outer instance.
     */
    public static class DataBean {

        /**
         * total is a String while back_total is an int, so they cannot be added directly. "12" + 3
         * in Java gives the String "123", not 15; parse total first.
         */
        private String total;
        private int back_total;
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * Plain double, 0.0 until set, with no range check.
         */
        private double coefficient;


        /**
         * The list behind getList. It is returned as the same reference, so changes made through
         * it reach this bean.
         */
        private List<ListBean> list;
        /**
         * Appointment entries have a much wider shape than list or playback entries, so they use
         * their own type.
         */
        private List<AppointmentListBean> appointment_list;
        /**
         * Stored in field playback with accessors getPlayback and setPlayback. The element type is
         * PlayBackBean, not ListBean, even though the two share every field name.
         */
        private List<PlayBackBean> playback;
        /**
         * Kept as a String, with no URL parsing or format check.
         */
        private String qrcode_url;
        private String weixin;

        public List<AppointmentListBean> getAppointment_list() {
            return appointment_list;
        }

        public void setAppointment_list(List<AppointmentListBean> appointment_list) {
            this.appointment_list = appointment_list;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public int getRelation_count() {
            return relation_count;
        }

        public void setRelation_count(int relation_count) {
            this.relation_count = relation_count;
        }

        public int getMarket_level() {
            return market_level;
        }

        public void setMarket_level(int market_level) {
            this.market_level = market_level;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String  total) {
            this.total = total;
        }

        public int getBack_total() {
            return back_total;
        }

        public void setBack_total(int back_total) {
            this.back_total = back_total;
        }

        public double getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(double coefficient) {
            this.coefficient = coefficient;
        }

        /**
         * Returns the stored list itself, or null if setPlayback never ran.
         */
        public List<PlayBackBean> getPlayback() {
            return playback;
        }

        public void setPlayback(List<PlayBackBean> playback) {
            this.playback = playback;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One appointment entry. Nearly every field is a String, even counts and times. desc,
         * cur_goods and goods_desc are typed Object, so callers must test with instanceof or cast
         * before use, and a wrong cast throws ClassCastException.
         */
        public static class AppointmentListBean {

            private String id;
            private String live_id;
            /**
             * A single String, not a list. Any split into separate ids is left to the caller,
             * because the text is not parsed here.
             */
            private String goods_ids;
            private String stream;
            private String user_id;
            /**
             * Also one String rather than a list, handled like goods_ids.
             */
            private String tag_ids;
            private String like;
            /**
             * A count held as a String. "100" + 1 concatenates to "1001", so parse it before doing
             * arithmetic.
             */
            private String view_num;
            private String live_time;
            private String new_fans;
            private String pic;
            /**
             * Object-typed, so any value can be stored. The getter gives back whatever was set,
             * with no conversion.
             */
            private Object desc;
            private String title;
            private String address;
            private String status;
            /**
             * start_time, interrupt_time and end_time are separate Strings, and no order among
             * them is checked.
             */
            private String start_time;
            private String interrupt_time;
            private String end_time;
            private String room_id;
            /**
             * Object-typed like desc. Its runtime type depends entirely on what the setter was
             * given.
             */
            private Object cur_goods;
            private String check_status;
            private String is_save;
            private String playback_index;
            private String playback_status;
            private String url;
            /**
             * Object-typed. No type is enforced, so callers decide how to read it.
             */
            private Object goods_desc;
            /**
             * String flag kept apart from appointment_status and user_appointment. Nothing here
             * keeps the three consistent.
             */
            private String is_appointment;
            private String appointment_status;
            private String appointment_index;
            private String appointment_time;
            private String appointment_refuse_reason;
            private String nicked_name;
            private String user_img;
            private String user_appointment;
            /**
             * Held as a String, like view_num, so parse it before comparing or summing.
             */
            private String appointment_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getGoods_ids() {
                return goods_ids;
            }

            public void setGoods_ids(String goods_ids) {
                this.goods_ids = goods_ids;
            }

            public String getStream() {
                return stream;
            }

            public void setStream(String stream) {
                this.stream = stream;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getTag_ids() {
                return tag_ids;
            }

            public void setTag_ids(String tag_ids) {
                this.tag_ids = tag_ids;
            }

            public String getLike() {
                return like;
            }

            public void setLike(String like) {
                this.like = like;
            }

            public String getView_num() {
                return view_num;
            }

            public void setView_num(String view_num) {
                this.view_num = view_num;
            }

            public String getLive_time() {
                return live_time;
            }

            public void setLive_time(String live_time) {
                this.live_time = live_time;
            }

            public String getNew_fans() {
                return new_fans;
            }

            public void setNew_fans(String new_fans) {
                this.new_fans = new_fans;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public Object getDesc() {
                return desc;
            }

            public void setDesc(Object desc) {
                this.desc = desc;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getInterrupt_time() {
                return interrupt_time;
            }

            public void setInterrupt_time(String interrupt_time) {
                this.interrupt_time = interrupt_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public Object getCur_goods() {
                return cur_goods;
            }

            public void setCur_goods(Object cur_goods) {
                this.cur_goods = cur_goods;
            }

            public String getCheck_status() {
                return check_status;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            public String getIs_save() {
                return is_save;
            }

            public void setIs_save(String is_save) {
                this.is_save = is_save;
            }

            public String getPlayback_index() {
                return playback_index;
            }

            public void setPlayback_index(String playback_index) {
                this.playback_index = playback_index;
            }

            public String getPlayback_status() {
                return playback_status;
            }

            public void setPlayback_status(String playback_status) {
                this.playback_status = playback_status;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public Object getGoods_desc() {
                return goods_desc;
            }

            public void setGoods_desc(Object goods_desc) {
                this.goods_desc = goods_desc;
            }

            public String getIs_appointment() {
                return is_appointment;
            }

            public void setIs_appointment(String is_appointment) {
                this.is_appointment = is_appointment;
            }

            public String getAppointment_status() {
                return appointment_status;
            }

            public void setAppointment_status(String appointment_status) {
                this.appointment_status = appointment_status;
            }

            public String getAppointment_index() {
                return appointment_index;
            }

            public void setAppointment_index(String appointment_index) {
                this.appointment_index = appointment_index;
            }

            public String getAppointment_time() {
                return appointment_time;
            }

            public void setAppointment_time(String appointment_time) {
                this.appointment_time = appointment_time;
            }

            public String getAppointment_refuse_reason() {
                return appointment_refuse_reason;
            }

            public void setAppointment_refuse_reason(String appointment_refuse_reason) {
                this.appointment_refuse_reason = appointment_refuse_reason;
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

            public String getUser_appointment() {
                return user_appointment;
            }

            public void setUser_appointment(String user_appointment) {
                this.user_appointment = user_appointment;
            }

            public String getAppointment_num() {
                return appointment_num;
            }

            public void setAppointment_num(String appointment_num) {
                this.appointment_num = appointment_num;
            }
        }

        /**
         * Playback entry: back_type and fans are ints, and the other seven fields are Strings.
         */
        public static class PlayBackBean {

            private String live_id;
            /**
             * int with default 0, so an unset value reads the same as an explicit 0.
             */
            private int back_type;
            private String stream;
            private String pic;
            private String title;
            private String user_img;
            private String nicked_name;
            private String user_id;
            /**
             * fans is an int here, while counts such as view_num and new_fans in
             * AppointmentListBean are Strings, so mixing them needs parsing.
             */
            private int fans;

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public int getBack_type() {
                return back_type;
            }

            public void setBack_type(int back_type) {
                this.back_type = back_type;
            }

            public String getStream() {
                return stream;
            }

            public void setStream(String stream) {
                this.stream = stream;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public void setNicked_name(String nicked_name) {
                this.nicked_name = nicked_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }
        }

        /**
         * Same nine fields and types as PlayBackBean, with accessors in a different order. No
         * shared supertype exists, so code written for one type does not accept the other.
         */
        public static class ListBean {

            private String live_id;
            private int back_type;
            private String stream;
            private String pic;
            private String title;
            private String user_img;
            private String nicked_name;
            private String user_id;
            /**
             * int, so it can be compared and summed directly, unlike the String counts in
             * AppointmentListBean.
             */
            private int fans;

            public String getStream() {
                return stream;
            }

            public void setStream(String stream) {
                this.stream = stream;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public int getBack_type() {
                return back_type;
            }

            public void setBack_type(int back_type) {
                this.back_type = back_type;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public void setNicked_name(String nicked_name) {
                this.nicked_name = nicked_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }
        }
    }
}
