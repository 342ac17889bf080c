package com.velvenia.dolphinhouse.entity;

public class UploadTokenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String upload_token;

        public String getUpload_token() {
            return upload_token;
        }
    }
}
