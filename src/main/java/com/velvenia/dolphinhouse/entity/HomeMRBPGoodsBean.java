/*
 * Holds a status code and message (errno, errmsg) alongside a data payload whose list of today
 * items sits two levels down: data, then data_list, then today_data. Each level is a plain mutable
 * holder with one private field per value and a matching getter and setter, and nothing is
 * validated or derived. Reading an item takes getData().getData_list().getToday_data(), and any
 * step can return null while that level is unset. Unset int fields read as 0 and the unset double
 * as 0.0, so a real zero cannot be told apart from a missing value.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeMRBPGoodsBean {

    /**
     * Status code; no code here interprets its value, and it stays 0 until setErrno is called.
     */
    private int errno;
    private String errmsg;
    /**
     * Payload root; it is null until setData is called, so callers walking down to data_list must
     * check it first.
     */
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
     * Payload body holding the item wrapper plus counters and a coefficient; the counters are
     * ints, so a value beyond 2147483647 cannot be held in them.
     */
    public static class DataBean {

        /**
         * Wrapper one level above the item list; it can be null on its own even when this DataBean
         * exists.
         */
        private DataListBean data_list;
        private int left_time;
        private int market_level;
        private int relation_count;
        private int order_count;
        /**
         * The only floating-point value here; as a double, a decimal such as 0.1 is held as the
         * nearest binary value, so exact decimal comparison on it is unreliable.
         */
        private double coefficient;
        public DataListBean getData_list() {
            return data_list;
        }

        public void setData_list(DataListBean data_list) {
            this.data_list = data_list;
        }

        public int getLeft_time() {
            return left_time;
        }

        public void setLeft_time(int left_time) {
            this.left_time = left_time;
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

        /**
         * Holds only the today item list; getToday_data returns the same list object that was set,
         * not a copy, so changes made through it show up in this bean.
         */
        public static class DataListBean {
            private List<TodayDataBean> today_data;

            public List<TodayDataBean> getToday_data() {
                return today_data;
            }

            public void setToday_data(List<TodayDataBean> today_data) {
                this.today_data = today_data;
            }

            /**
             * One today item, with every value, including prices, stock, limit and times, stored
             * as a String; callers must parse numbers themselves and handle null for any field
             * never set, because nothing here converts or checks them.
             */
            public static class TodayDataBean {

                private String collage_goods_id;
                private String collage_seckill_title;
                private String image_url;
                /**
                 * Price kept as text, so "9.90" stays exactly that string; comparing two prices as
                 * Strings orders them lexically, which puts "10.00" before "9.90".
                 */
                private String collage_seckill_price;
                private String collage_seckill_limit;
                private String goods_original_price;
                private String collage_seckill_stock;
                /**
                 * Start and end times are raw strings with no parsing or ordering check, so
                 * nothing here ensures start_time comes before end_time.
                 */
                private String start_time;
                private String end_time;
                private String real_attention;
                private String collage_special_id;
                private String sales;
                private String dy_num;
                private String day_type;
                private String thrift_price;

                public String getCollage_goods_id() {
                    return collage_goods_id;
                }

                public void setCollage_goods_id(String collage_goods_id) {
                    this.collage_goods_id = collage_goods_id;
                }

                public String getCollage_seckill_title() {
                    return collage_seckill_title;
                }

                public void setCollage_seckill_title(String collage_seckill_title) {
                    this.collage_seckill_title = collage_seckill_title;
                }

                public String getImage_url() {
                    return image_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public String getCollage_seckill_price() {
                    return collage_seckill_price;
                }

                public void setCollage_seckill_price(String collage_seckill_price) {
                    this.collage_seckill_price = collage_seckill_price;
                }

                public String getCollage_seckill_limit() {
                    return collage_seckill_limit;
                }

                public void setCollage_seckill_limit(String collage_seckill_limit) {
                    this.collage_seckill_limit = collage_seckill_limit;
                }

                public String getGoods_original_price() {
                    return goods_original_price;
                }

                public void setGoods_original_price(String goods_original_price) {
                    this.goods_original_price = goods_original_price;
                }

                public String getCollage_seckill_stock() {
                    return collage_seckill_stock;
                }

                public void setCollage_seckill_stock(String collage_seckill_stock) {
                    this.collage_seckill_stock = collage_seckill_stock;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public String getReal_attention() {
                    return real_attention;
                }

                public void setReal_attention(String real_attention) {
                    this.real_attention = real_attention;
                }

                public String getCollage_special_id() {
                    return collage_special_id;
                }

                public void setCollage_special_id(String collage_special_id) {
                    this.collage_special_id = collage_special_id;
                }

                public String getSales() {
                    return sales;
                }

                public void setSales(String sales) {
                    this.sales = sales;
                }

                public String getDy_num() {
                    return dy_num;
                }

                public void setDy_num(String dy_num) {
                    this.dy_num = dy_num;
                }

                public String getDay_type() {
                    return day_type;
                }

                public void setDay_type(String day_type) {
                    this.day_type = day_type;
                }

                public String getThrift_price() {
                    return thrift_price;
                }

                public void setThrift_price(String thrift_price) {
                    this.thrift_price = thrift_price;
                }
            }
        }
    }
}
