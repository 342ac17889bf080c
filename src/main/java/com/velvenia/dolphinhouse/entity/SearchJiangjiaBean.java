package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchJiangjiaBean {

    private SearchJiangjiaBean.DataBean data;

    public SearchJiangjiaBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SearchJiangjiaBean.DataBean.DataBean> data;

        public List<SearchJiangjiaBean.DataBean.DataBean> getData() {
            return data;
        }

        public static class DataBean {
        }
    }
}
