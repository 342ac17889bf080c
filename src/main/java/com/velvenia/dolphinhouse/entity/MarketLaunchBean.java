package com.velvenia.dolphinhouse.entity;

public class MarketLaunchBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private AdserdataBean adserdata;

        public AdserdataBean getAdserdata() {
            return adserdata;
        }

        public static class AdserdataBean {

            private String goods_id;
            private String p_from;
            private int scene_restoration_type;
            private String url;

            public String getGoods_id() {
                return goods_id;
            }

            public String getP_from() {
                return p_from;
            }

            public int getScene_restoration_type() {
                return scene_restoration_type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
