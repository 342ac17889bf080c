package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSeekBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SearchListBean> search_list;

        public List<SearchListBean> getSearch_list() {
            return search_list;
        }

        public static class SearchListBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
