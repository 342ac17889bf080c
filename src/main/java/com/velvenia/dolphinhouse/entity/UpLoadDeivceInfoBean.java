package com.velvenia.dolphinhouse.entity;

public class UpLoadDeivceInfoBean {

    private String errmsg;
    private int errno;

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }
}
