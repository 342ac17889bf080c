package com.velvenia.dolphinhouse.entity;

public class AppLiveBean {

    private int errno;

    public int getErrno() {
        return errno;
    }
}
