package com.velvenia.dolphinhouse.entity;

public class VersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AndroidBean android;

        public AndroidBean getAndroid() {
            return android;
        }

        public static class AndroidBean {

            private String is_force;
            private String tags;
            private String update_text;

            public String getIs_force() {
                return is_force;
            }

            public String getTags() {
                return tags;
            }

            public String getUpdate_text() {
                return update_text;
            }
        }
    }
}
