package com.velvenia.dolphinhouse.entity;

public class MarketLaunchBean {

    private MarketLaunchBean.DataBean data;

    private int errno;

    public MarketLaunchBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private MarketLaunchBean.DataBean.AdserdataBean adserdata;

        public MarketLaunchBean.DataBean.AdserdataBean getAdserdata() {
            return adserdata;
        }

        public static class AdserdataBean {

            private boolean goods_id;

            private boolean p_from;

            private int scene_restoration_type;

            private String url;

            public boolean getGoods_id() {
                return goods_id;
            }

            public boolean getP_from() {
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
