package com.velvenia.dolphinhouse.entity;

import java.io.Serializable;

public class ActListBean implements Serializable {

    public static class DataBean {

        public static class GoodsListBeanX {
        }
    }

    public static class FullgiftBean {

        public static class GoodsListBean {
        }
    }
}
