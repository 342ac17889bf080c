package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchJiangjiaBean {

    private SearchJiangjiaBean.DataBean data;

    public SearchJiangjiaBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SearchJiangjiaBean.DataBean.DataBeanX> data;

        public List<SearchJiangjiaBean.DataBean.DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {

            private SearchJiangjiaBean.DataBean.DataBeanX.GoodsinfoBean goodsinfo;

            public SearchJiangjiaBean.DataBean.DataBeanX.GoodsinfoBean getGoodsinfo() {
                return goodsinfo;
            }

            public static class GoodsinfoBean {

                private SearchJiangjiaBean.DataBean.DataBeanX.GoodsinfoBean.Q__logo_url logo_url;

                public SearchJiangjiaBean.DataBean.DataBeanX.GoodsinfoBean.Q__logo_url getLogo_url() {
                    return logo_url;
                }

                public static class Q__logo_url {}
            }
        }
    }
}
