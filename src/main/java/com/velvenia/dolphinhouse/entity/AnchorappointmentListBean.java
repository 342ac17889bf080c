/*
 * Holds a paged list response: an integer error code and a message, plus a DataBean whose list
 * carries one ListBean per entry, next to a total and the same level, count and coefficient
 * figures that AddressAddResultBean and FollowBean also carry. Every accessor stores or returns
 * its field as given, with no parsing, checks or copying. Almost all entry fields are Strings, and
 * five are typed Object, so callers decide how to convert or cast them.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class AnchorappointmentListBean {

    /**
     * Nothing in this class checks errno, so callers test it themselves before trusting data,
     * which holds null until setData is called.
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
     * Unlike AddressAddResultBean.DataBean, which keeps market_level, relation_count and
     * order_count as Strings, this class types them as int, so values cannot be copied between the
     * two without conversion; total alone stays a String.
     */
    public static class DataBean {

        private int market_level;
        private int relation_count;
        private int order_count;
        private double coefficient;
        /**
         * Holds null until set, and getList returns this same List object, not a copy, so any
         * change made through it shows up in this bean.
         */
        private List<ListBean> list;
        /**
         * Kept as text, so numeric use needs a conversion: Integer.parseInt("20") gives 20, and it
         * throws NumberFormatException on null or non-digit text.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getMarket_level() {
            return market_level;
        }

        public void setMarket_level(int market_level) {
            this.market_level = market_level;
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

        public double getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(double coefficient) {
            this.coefficient = coefficient;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One list entry with identifiers, times, status flags, appointment details, user details
         * and counters. Its accessors only store and return these values.
         */
        public static class ListBean {

            /**
             * Identifiers are Strings, so comparing two entries by id needs equals, not ==.
             */
            private String id;
            private String title;
            private String address;
            private String status;
            /**
             * start_time, interrupt_time and end_time are plain Strings. This class neither parses
             * nor orders them, so any time comparison must convert them first.
             */
            private String start_time;
            private String interrupt_time;
            private String end_time;
            /**
             * room_id and cur_goods are typed Object and may hold any value assigned, including
             * null. Callers must check the runtime type with instanceof before casting, or a
             * ClassCastException follows.
             */
            private Object room_id;
            private Object cur_goods;
            /**
             * check_status, is_save and playback_status are flags kept as text. Compare them with
             * TextUtils.equals or a constant-first equals, because calling a method on a null
             * field throws NullPointerException.
             */
            private String check_status;
            private String is_save;
            private String playback_index;
            private String playback_status;
            /**
             * url and goods_desc are Object too, so the same instanceof check applies before url
             * is treated as text.
             */
            private Object url;
            private Object goods_desc;
            /**
             * The appointment fields are independent Strings. Nothing ties appointment_status to
             * appointment_refuse_reason, so a reason may be set or null whatever the status holds.
             */
            private String is_appointment;
            private String appointment_status;
            private String appointment_index;
            private String appointment_time;
            private String appointment_refuse_reason;
            private String user_id;
            private String nicked_name;
            private String user_img;
            private String live_id;
            private String live_time;
            /**
             * goods_ids and tag_ids are each a single String, not a list, so any per-id handling
             * is left to the caller.
             */
            private String goods_ids;
            /**
             * new_fans, view_num and like are held as text, so arithmetic on them needs a
             * conversion such as Integer.parseInt, which throws NumberFormatException on null or
             * non-numeric text.
             */
            private String new_fans;
            private String stream;
            private String view_num;
            private String like;
            private String tag_ids;
            private String pic;
            private Object desc;

            /**
             * The accessors are not in field order, but each pair reads and writes only the field
             * of the same name. When adding a field, give it a matching pair.
             */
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

            /**
             * Returns Object while pic beside it returns a String, so only desc needs a type check
             * before use.
             */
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

            public Object getRoom_id() {
                return room_id;
            }

            public void setRoom_id(Object room_id) {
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

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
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
        }
    }
}
