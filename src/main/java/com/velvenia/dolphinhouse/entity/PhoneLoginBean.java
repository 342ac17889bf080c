package com.velvenia.dolphinhouse.entity;

public class PhoneLoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
