package com.velvenia.dolphinhouse.entity;

import java.util.List;
import java.io.Serializable;

public class OneThousandPeopleIntoGuessLoveBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private BrandInfoBean brand_info;
        private List<GoodsListBean> goods_list;
        private String text;
        private List<String> user_imgs;

        public BrandInfoBean getBrand_info() {
            return brand_info;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getText() {
            return text;
        }

        public List<String> getUser_imgs() {
            return user_imgs;
        }

        public static class BrandInfoBean implements Serializable {
        }

        public static class GoodsListBean implements Serializable {

            private String logo_url;
            private String name;
            private String real_title;
            private String second_category_ids;
            private int sort;

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public String getReal_title() {
                return real_title;
            }

            public String getSecond_category_ids() {
                return second_category_ids;
            }

            public int getSort() {
                return sort;
            }
        }
    }
}
