package com.velvenia.dolphinhouse.entity;

public class HomeNianKaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String beans;

        public String getBeans() {
            return beans;
        }

        public static class YiyuanBean {

            private String goods_name;
            private String logo_url;
            private String price;
            private String status;

            public String getGoods_name() {
                return goods_name;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
