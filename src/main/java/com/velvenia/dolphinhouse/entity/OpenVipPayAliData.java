package com.velvenia.dolphinhouse.entity;

public class OpenVipPayAliData {

    private OpenVipPayAliData.DataBean data;

    public OpenVipPayAliData.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OpenVipPayAliData.DataBean.Q__js_api_parameters js_api_parameters;

        private String member_type;

        public OpenVipPayAliData.DataBean.Q__js_api_parameters getJs_api_parameters() {
            return js_api_parameters;
        }

        public String getMember_type() {
            return member_type;
        }

        public static class Q__js_api_parameters {}
    }
}
