package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class ClassificationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {

            private String alias;
            private String category_id;
            private String selected_url;
            private String short_name;
            private int type;
            private String url;

            public String getAlias() {
                return alias;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getSelected_url() {
                return selected_url;
            }

            public String getShort_name() {
                return short_name;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
