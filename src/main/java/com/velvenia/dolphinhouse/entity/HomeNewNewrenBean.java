package com.velvenia.dolphinhouse.entity;

public class HomeNewNewrenBean {

    public static class DataBean {

        public static class ListdataBean {

            private String goods_name;
            private String goods_original_price;
            private String logo_url;
            private String seckill_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_original_price() {
                return goods_original_price;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getSeckill_price() {
                return seckill_price;
            }
        }
    }
}
