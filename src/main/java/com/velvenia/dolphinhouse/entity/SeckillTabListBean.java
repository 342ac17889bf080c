/*
 * Holds the tab entries of a flash-sale schedule, together with an int index and a few display
 * strings. Each entry is a ListdataBean made of String times, status, names and ids. The list is
 * stored and returned by reference, and every accessor only reads or assigns its field, with no
 * parsing or checks.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SeckillTabListBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts at 0 if never set. Nothing here relates it to data or bounds it, so it can hold any
     * int, including negative values.
     */
    public int index;
    /**
     * The time values are Strings, stored as given with no parsing and no time-zone handling.
     */
    public String left_time;
    public String will_text_new;
    public String sec_start_time;
    /**
     * Null until set. getData returns the stored list itself, so changes made through it alter
     * this bean.
     */
    public List<ListdataBean> data;

    public List<ListdataBean> getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public String getLeft_time() {
        return left_time;
    }

    public String getSec_start_time() {
        return sec_start_time;
    }

    public String getWill_text_new() {
        return will_text_new;
    }

    public void setData(List<ListdataBean> data) {
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLeft_time(String left_time) {
        this.left_time = left_time;
    }

    public void setSec_start_time(String sec_start_time) {
        this.sec_start_time = sec_start_time;
    }

    public void setWill_text_new(String will_text_new) {
        this.will_text_new = will_text_new;
    }

    /**
     * All ten fields are Strings that start as null, including status and the ids. A caller
     * comparing status must handle null, for example by calling equals on the constant instead of
     * on getStatus().
     */
    public static class ListdataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String end_time;
        public String start_time;
        public String status;
        public String type_name;
        public String time;
        public String category_id;
        public String short_category_name;
        public String start_date;
        public String seckill_special_id;
        public String category_name;

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getType_name() {
            return type_name;
        }

        public String getTime() {
            return time;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getShort_category_name() {
            return short_category_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getSeckill_special_id() {
            return seckill_special_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setShort_category_name(String short_category_name) {
            this.short_category_name = short_category_name;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setSeckill_special_id(String seckill_special_id) {
            this.seckill_special_id = seckill_special_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }
}
