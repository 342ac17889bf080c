package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class NewGoodsScreenBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private BrandBean brand;
        private CategoryBean category;

        public BrandBean getBrand() {
            return brand;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public static class BrandBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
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

            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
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
