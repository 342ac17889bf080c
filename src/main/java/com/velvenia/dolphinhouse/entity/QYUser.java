package com.velvenia.dolphinhouse.entity;

public class QYUser {

    private String href;
    private String key;
    private String label;
    private String value;

    public QYUser(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public QYUser(String key, String value, String label) {
        this(key, value);
        this.label = label;
    }

    public QYUser(String key, String value, String label, String href) {
        this(key, value, label);
        this.href = href;
    }
}
