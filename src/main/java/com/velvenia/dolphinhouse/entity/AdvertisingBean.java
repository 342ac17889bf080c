package com.velvenia.dolphinhouse.entity;

public class AdvertisingBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String advertisingUrl;
        private String advertisingUrl_b;
        private String duration;
        private String opneUrl;

        public String getAdvertisingUrl() {
            return advertisingUrl;
        }

        public String getAdvertisingUrl_b() {
            return advertisingUrl_b;
        }

        public String getDuration() {
            return duration;
        }

        public String getOpneUrl() {
            return opneUrl;
        }
    }
}
