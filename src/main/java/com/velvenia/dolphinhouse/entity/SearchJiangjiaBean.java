package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchJiangjiaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {

            private GoodsinfoBean goodsinfo;

            public GoodsinfoBean getGoodsinfo() {
                return goodsinfo;
            }

            public static class GoodsinfoBean {

                private String logo_url;

                public String getLogo_url() {
                    return logo_url;
                }
            }
        }
    }
}
