package com.velvenia.dolphinhouse.entity;

public class ChangeShopGoodModelBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int edit_status;

        public int getEdit_status() {
            return edit_status;
        }
    }
}
