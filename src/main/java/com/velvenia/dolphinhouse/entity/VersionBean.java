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

            private VersionBean.DataBean.AndroidBean.Q__is_force is_force;

            private String tags;

            private VersionBean.DataBean.AndroidBean.Q__update_text update_text;

            public VersionBean.DataBean.AndroidBean.Q__is_force getIs_force() {
                return is_force;
            }

            public String getTags() {
                return tags;
            }

            public VersionBean.DataBean.AndroidBean.Q__update_text getUpdate_text() {
                return update_text;
            }

            public static class Q__is_force {}

            public static class Q__update_text {}
        }
    }
}
