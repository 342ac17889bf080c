package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchTextContentBean {

    private SearchTextContentBean.DataBean data;

    public SearchTextContentBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SearchTextContentBean.DataBean.ListBean> list;

        public List<SearchTextContentBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
