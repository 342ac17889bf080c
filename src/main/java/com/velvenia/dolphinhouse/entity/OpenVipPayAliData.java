package com.velvenia.dolphinhouse.entity;

public class OpenVipPayAliData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String js_api_parameters;
        private String member_type;

        public String getJs_api_parameters() {
            return js_api_parameters;
        }

        public String getMember_type() {
            return member_type;
        }
    }
}
