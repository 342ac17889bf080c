package com.velvenia.dolphinhouse.entity;

public class CommunityCouponsBean {

    private DataBean data;
    private String errmsg;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private InfoBean info;
        private String is_exist;

        public InfoBean getInfo() {
            return info;
        }

        public String getIs_exist() {
            return is_exist;
        }

        public static class InfoBean {

            private String nicked_name;
            private String user_img;

            public String getNicked_name() {
                return nicked_name;
            }

            public String getUser_img() {
                return user_img;
            }
        }
    }
}
