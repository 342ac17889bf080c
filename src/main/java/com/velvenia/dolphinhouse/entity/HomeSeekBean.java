package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSeekBean {

    private HomeSeekBean.DataBean data;

    public HomeSeekBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeSeekBean.DataBean.SearchListBean> search_list;

        public List<HomeSeekBean.DataBean.SearchListBean> getSearch_list() {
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
