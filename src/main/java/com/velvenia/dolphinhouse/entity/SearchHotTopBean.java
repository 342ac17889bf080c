package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchHotTopBean {

    private SearchHotTopBean.DataBean data;

    public SearchHotTopBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SearchHotTopBean.DataBean.ListBean> list;

        public List<SearchHotTopBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goods_id;

            private SearchHotTopBean.DataBean.ListBean.Q__logo_url logo_url;

            private String name;

            private String sea_num;

            private String sea_term;

            public String getGoods_id() {
                return goods_id;
            }

            public SearchHotTopBean.DataBean.ListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public String getSea_num() {
                return sea_num;
            }

            public String getSea_term() {
                return sea_term;
            }

            public static class Q__logo_url {}
        }
    }
}
