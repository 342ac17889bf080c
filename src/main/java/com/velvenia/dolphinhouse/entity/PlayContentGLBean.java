package com.velvenia.dolphinhouse.entity;

public class PlayContentGLBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
