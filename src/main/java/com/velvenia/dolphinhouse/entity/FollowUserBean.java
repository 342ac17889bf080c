package com.velvenia.dolphinhouse.entity;

public class FollowUserBean {

    private String errmsg;
    private int errno;

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }
}
