package com.velvenia.dolphinhouse.entity;

public class VersionBean {

    private VersionBean.DataBean data;

    public VersionBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private VersionBean.DataBean.AndroidBean android;

        public VersionBean.DataBean.AndroidBean getAndroid() {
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
