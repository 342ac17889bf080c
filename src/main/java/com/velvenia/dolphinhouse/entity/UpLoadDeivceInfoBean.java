package com.velvenia.dolphinhouse.entity;

public class UpLoadDeivceInfoBean {

    private UpLoadDeivceInfoBean.Q__errmsg errmsg;

    private int errno;

    public UpLoadDeivceInfoBean.Q__errmsg getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class Q__errmsg {}
}
