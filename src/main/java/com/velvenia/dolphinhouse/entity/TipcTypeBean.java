package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class TipcTypeBean {

    private TipcTypeBean.DataBean data;

    public TipcTypeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TipcTypeBean.DataBean.CatListBean> cat_list;

        public List<TipcTypeBean.DataBean.CatListBean> getCat_list() {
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
