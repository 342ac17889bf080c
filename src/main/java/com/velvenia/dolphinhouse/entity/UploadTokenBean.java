package com.velvenia.dolphinhouse.entity;

public class UploadTokenBean {

    private UploadTokenBean.DataBean data;

    public UploadTokenBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String upload_token;

        public String getUpload_token() {
            return upload_token;
        }
    }
}
