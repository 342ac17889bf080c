package com.velvenia.dolphinhouse.entity;

public class LiveNoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String act_date;
        private String content;
        private String cur;
        private String is_alert;
        private String is_show_discover;
        private String live_text;
        private String res;

        public String getAct_date() {
            return act_date;
        }

        public String getContent() {
            return content;
        }

        public String getCur() {
            return cur;
        }

        public String getIs_alert() {
            return is_alert;
        }

        public String getIs_show_discover() {
            return is_show_discover;
        }

        public String getLive_text() {
            return live_text;
        }

        public String getRes() {
            return res;
        }
    }
}
