/*
 * Holds an int error number, a message and a DataBean whose single field, totle, is a String, so
 * any number it carries needs parsing by callers.
 */
package com.velvenia.dolphinhouse.entity;

/**
 * 喜欢数字统计
 */
public class LikeNumBean {

    private int errno;
    private String errmsg;
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public static class DataBean {

        /**
         * Null until setTotle runs, and the name is kept as written in both accessors.
         */
        private String totle;

        public void setTotle(String totle) {
            this.totle = totle;
        }

        public String getTotle() {
            return totle;
        }
    }
}
