package com.velvenia.dolphinhouse.entity;

public class ChangeShopGoodModelBean {

    private ChangeShopGoodModelBean.DataBean data;

    public ChangeShopGoodModelBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int edit_status;

        public int getEdit_status() {
            return edit_status;
        }
    }
}
