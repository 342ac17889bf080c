package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSeckillTimeBean {

    private HomeSeckillTimeBean.DataBean data;

    public HomeSeckillTimeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeSeckillTimeBean.DataBean.DataBean> data;

        private int index;

        private String left_time;

        private String will_text_new;

        public List<HomeSeckillTimeBean.DataBean.DataBean> getData() {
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

        public static class DataBean {
        }
    }
}
