package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class ClassificationBean {

    private ClassificationBean.DataBean data;

    public ClassificationBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ClassificationBean.DataBean.CategoryBean> category;

        public List<ClassificationBean.DataBean.CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {

            private String alias;

            private String category_id;

            private ClassificationBean.DataBean.CategoryBean.Q__selected_url selected_url;

            private String short_name;

            private int type;

            private ClassificationBean.DataBean.CategoryBean.Q__url url;

            public String getAlias() {
                return alias;
            }

            public String getCategory_id() {
                return category_id;
            }

            public ClassificationBean.DataBean.CategoryBean.Q__selected_url getSelected_url() {
                return selected_url;
            }

            public String getShort_name() {
                return short_name;
            }

            public int getType() {
                return type;
            }

            public ClassificationBean.DataBean.CategoryBean.Q__url getUrl() {
                return url;
            }

            public static class Q__selected_url {}

            public static class Q__url {}
        }
    }
}
