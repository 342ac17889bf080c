package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSeckillTimeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBeanX> data;
        private int index;
        private String left_time;
        private String will_text_new;

        public List<DataBeanX> getData() {
            return data;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getLeft_time() {
            return left_time;
        }

        public String getWill_text_new() {
            return will_text_new;
        }

        public static class DataBeanX {

            private String seckill_special_id;
            private String short_category_name;

            public String getSeckill_special_id() {
                return seckill_special_id;
            }

            public String getShort_category_name() {
                return short_category_name;
            }
        }
    }
}
