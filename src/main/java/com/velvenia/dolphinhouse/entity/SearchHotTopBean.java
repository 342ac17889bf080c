package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchHotTopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goods_id;
            private String logo_url;
            private String name;
            private String sea_num;
            private String sea_term;

            public String getGoods_id() {
                return goods_id;
            }

            public String getLogo_url() {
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
        }
    }
}
