package com.velvenia.dolphinhouse.entity;

public class ActListBean {

    public static class DataBean {

        public static class GoodsListBeanX {
        }
    }

    public static class FullgiftBean {

        public static class GoodsListBean {
        }
    }
}
