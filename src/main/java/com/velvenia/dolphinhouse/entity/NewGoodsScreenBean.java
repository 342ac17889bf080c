package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class NewGoodsScreenBean {

    private NewGoodsScreenBean.DataBean data;

    private int errno;

    public NewGoodsScreenBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private NewGoodsScreenBean.DataBean.BrandBean brand;

        private NewGoodsScreenBean.DataBean.CategoryBean category;

        public NewGoodsScreenBean.DataBean.BrandBean getBrand() {
            return brand;
        }

        public NewGoodsScreenBean.DataBean.CategoryBean getCategory() {
            return category;
        }

        public static class BrandBean {

            private List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> list;

            public List<NewGoodsScreenBean.DataBean.BrandBean.ListBean> getList() {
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

        public static class CategoryBean {

            private List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> list;

            public List<NewGoodsScreenBean.DataBean.CategoryBean.ListBeanX> getList() {
                return list;
            }

            public static class ListBeanX {

                private String category_id;

                private String category_name;

                private boolean select;

                public String getCategory_id() {
                    return category_id;
                }

                public String getCategory_name() {
                    return category_name;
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
}
