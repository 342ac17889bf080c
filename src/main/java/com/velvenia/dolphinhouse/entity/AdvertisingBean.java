package com.velvenia.dolphinhouse.entity;

public class AdvertisingBean {

    private AdvertisingBean.DataBean data;

    public AdvertisingBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AdvertisingBean.DataBean.Q__advertisingUrl advertisingUrl;

        private AdvertisingBean.DataBean.Q__advertisingUrl_b advertisingUrl_b;

        private AdvertisingBean.DataBean.Q__duration duration;

        private AdvertisingBean.DataBean.Q__opneUrl opneUrl;

        public AdvertisingBean.DataBean.Q__advertisingUrl getAdvertisingUrl() {
            return advertisingUrl;
        }

        public AdvertisingBean.DataBean.Q__advertisingUrl_b getAdvertisingUrl_b() {
            return advertisingUrl_b;
        }

        public AdvertisingBean.DataBean.Q__duration getDuration() {
            return duration;
        }

        public AdvertisingBean.DataBean.Q__opneUrl getOpneUrl() {
            return opneUrl;
        }

        public static class Q__advertisingUrl {}

        public static class Q__advertisingUrl_b {}

        public static class Q__duration {}

        public static class Q__opneUrl {}
    }
}
