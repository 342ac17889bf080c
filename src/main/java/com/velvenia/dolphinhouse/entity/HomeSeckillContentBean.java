/*
 * Holds a status code and message (errno, errmsg) alongside a data payload that carries a sale
 * status, display times, counters, contact fields and goods_list. Each goods entry is a
 * GoodsListBean that extends BaseGoodsInfo, so it carries that type's members as well as its own
 * sale prices, times, progress values and flags. All classes are plain mutable holders whose
 * getters return the stored objects directly, with no validation or conversion. Each goods entry
 * also has an exposure flag that starts false and changes only through setExposure.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSeckillContentBean {

    /**
     * Payload root; null until set, and every read of goods_list has to pass through it.
     */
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
         * Sale state as a raw int; no code here maps its values to meanings, and when unset it
         * reads 0.
         */
        private int seckill_status;
        private String show_seckill_time;
        /**
         * last_time is an int, while pre_time and show_seckill_time are Strings, so numeric and
         * text time values are kept in different forms and nothing here converts between them.
         */
        private int last_time;
        private int order_count;
        private int market_level;
        private String pre_time;
        private int relation_count;
        private String weixin;
        private String qrcode_url;
        /**
         * Goods entries in the order they were set; getGoods_list returns this same list, so
         * sorting or removing through it changes the bean.
         */
        private List<GoodsListBean> goods_list;

        public int getSeckill_status() {
            return seckill_status;
        }

        public void setSeckill_status(int seckill_status) {
            this.seckill_status = seckill_status;
        }

        public String getShow_seckill_time() {
            return show_seckill_time;
        }

        public void setShow_seckill_time(String show_seckill_time) {
            this.show_seckill_time = show_seckill_time;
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

        public String getPre_time() {
            return pre_time;
        }

        public void setPre_time(String pre_time) {
            this.pre_time = pre_time;
        }

        public int getLast_time() {
            return last_time;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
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

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Extends BaseGoodsInfo, so code that accepts that base type can take these entries; the
         * fields below are added on top of whatever the base declares.
         */
        public static class GoodsListBean extends BaseGoodsInfo {

            private String short_name;
            /**
             * has_notice and notice_status are two separate booleans with separate accessors; both
             * default to false and nothing here keeps them in agreement.
             */
            private boolean has_notice;
            /**
             * Starts false; because the accessors are isExposure and setExposure, JavaBean naming
             * calls this property exposure rather than isExposure, which matters to any tool that
             * maps properties by accessor name.
             */
            private boolean isExposure = false;
            /**
             * is_show_progress is an int, not a boolean, so deciding what counts as on is up to
             * callers; seckill_progress is another raw int with no range check here.
             */
            private int is_show_progress;
            private int seckill_progress;
            private boolean notice_status;
            /**
             * Prices, stock and times are Strings and must be parsed before arithmetic, since with
             * Strings "5" + "3" concatenates to "53" rather than adding to 8.
             */
            private String seckill_price;
            private String seckill_date;
            private String goods_original_price;
            private String seckill_end_time;
            private String seckill_start_time;
            private String seckill_id;
            private String seckill_title;
            private String seckill_stock;
            /**
             * returnBeans is an int that reads 0 when never set.
             */
            private int returnBeans;
            private String goods_save_money;
            private String index_icon;
            private String index_icon_new;
            /**
             * trace_id and trace_info are stored and returned unchanged; no method in this class
             * reads them.
             */
            private String trace_id;
            private String trace_info;

            public String getShort_name() {
                return short_name;
            }

            public void setIndex_icon_new(String index_icon_new) {
                this.index_icon_new = index_icon_new;
            }

            public String getIndex_icon_new() {
                return index_icon_new;
            }
            public void setIndex_icon(String index_icon) {
                this.index_icon = index_icon;
            }

            public String getIndex_icon() {
                return index_icon;
            }

            public void setGoods_save_money(String goods_save_money) {
                this.goods_save_money = goods_save_money;
            }

            public String getGoods_save_money() {
                return goods_save_money;
            }

            public boolean isExposure() {
                return isExposure;
            }

            public void setExposure(boolean exposure) {
                isExposure = exposure;
            }

            public int getReturnBeans() {
                return returnBeans;
            }

            public void setReturnBeans(int returnBeans) {
                this.returnBeans = returnBeans;
            }

            public void setTrace_id(String trace_id) {
                this.trace_id = trace_id;
            }

            public void setTrace_info(String trace_info) {
                this.trace_info = trace_info;
            }

            public String getTrace_id() {
                return trace_id;
            }

            public String getTrace_info() {
                return trace_info;
            }

            public int getIs_show_progress() {
                return is_show_progress;
            }

            public void setIs_show_progress(int is_show_progress) {
                this.is_show_progress = is_show_progress;
            }

            public int getSeckill_progress() {
                return seckill_progress;
            }

            public void setSeckill_progress(int seckill_progress) {
                this.seckill_progress = seckill_progress;
            }

            public boolean isNotice_status() {
                return notice_status;
            }

            public void setNotice_status(boolean notice_status) {
                this.notice_status = notice_status;
            }

            public String getSeckill_price() {
                return seckill_price;
            }

            public void setSeckill_price(String seckill_price) {
                this.seckill_price = seckill_price;
            }

            public String getSeckill_date() {
                return seckill_date;
            }

            public void setSeckill_date(String seckill_date) {
                this.seckill_date = seckill_date;
            }

            public String getGoods_original_price() {
                return goods_original_price;
            }

            public void setGoods_original_price(String goods_original_price) {
                this.goods_original_price = goods_original_price;
            }

            public String getSeckill_end_time() {
                return seckill_end_time;
            }

            public void setSeckill_end_time(String seckill_end_time) {
                this.seckill_end_time = seckill_end_time;
            }

            public String getSeckill_start_time() {
                return seckill_start_time;
            }

            public void setSeckill_start_time(String seckill_start_time) {
                this.seckill_start_time = seckill_start_time;
            }

            public String getSeckill_id() {
                return seckill_id;
            }

            public void setSeckill_id(String seckill_id) {
                this.seckill_id = seckill_id;
            }

            public boolean isHas_notice() {
                return has_notice;
            }

            public void setHas_notice(boolean has_notice) {
                this.has_notice = has_notice;
            }

            public String getSeckill_title() {
                return seckill_title;
            }

            public void setSeckill_title(String seckill_title) {
                this.seckill_title = seckill_title;
            }

            public String getSeckill_stock() {
                return seckill_stock;
            }

            public void setSeckill_stock(String seckill_stock) {
                this.seckill_stock = seckill_stock;
            }
        }
    }
}
