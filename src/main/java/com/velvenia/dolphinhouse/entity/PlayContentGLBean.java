package com.velvenia.dolphinhouse.entity;

public class PlayContentGLBean {

    private PlayContentGLBean.DataBean data;

    public PlayContentGLBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
