package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class TipcTypeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CatListBean> cat_list;

        public List<CatListBean> getCat_list() {
            return cat_list;
        }

        public static class CatListBean {

            private String cat_id;
            private String name;

            public String getCat_id() {
                return cat_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
