package com.velvenia.dolphinhouse.entity;

public class BaseBean<T> {

    private T data;
    private String errmsg;
    private int errno;

    public T getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }
}
