package com.velvenia.dolphinhouse.entity;

public class ShoppingNumBean {

    private ShoppingNumBean.DataBean data;

    public ShoppingNumBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
