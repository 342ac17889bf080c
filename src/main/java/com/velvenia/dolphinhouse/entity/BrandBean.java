package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class BrandBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<BrandListBean> brand_list;

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        public static class BrandListBean {

            private String letter;
            private List<ListBean> list;

            public String getLetter() {
                return letter;
            }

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
    }

    public static class ListBean {
    }
}
