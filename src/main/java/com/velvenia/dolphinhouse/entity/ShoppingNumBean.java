package com.velvenia.dolphinhouse.entity;

public class ShoppingNumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
