package com.velvenia.dolphinhouse.entity;

public class OpenVipPayWXData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private JsApiParametersBean js_api_parameters;
        private String member_type;

        public JsApiParametersBean getJs_api_parameters() {
            return js_api_parameters;
        }

        public String getMember_type() {
            return member_type;
        }

        public static class JsApiParametersBean {

            private String appid;
            private String noncestr;
            private String packageX;
            private String partnerid;
            private String prepayid;
            private String sign;
            private String timestamp;

            public String getAppid() {
                return appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }
        }
    }
}
