package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class BrandBean {

    private BrandBean.DataBean data;

    private int errno;

    public BrandBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<BrandBean.DataBean.BrandListBean> brand_list;

        public List<BrandBean.DataBean.BrandListBean> getBrand_list() {
            return brand_list;
        }

        public static class BrandListBean {

            private String letter;

            private List<BrandBean.DataBean.BrandListBean.ListBean> list;

            public String getLetter() {
                return letter;
            }

            public List<BrandBean.DataBean.BrandListBean.ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String brand_id;

                private String name;

                private boolean select;

                public String getBrand_id() {
                    return brand_id;
                }

                public String getName() {
                    return name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }

    public static class ListBean {
    }
}
