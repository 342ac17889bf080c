/*
 * Holds a like count string in totle, exposed as getTotal and setTotal.
 */
package com.velvenia.dolphinhouse.entity;

public class LiveLikeNumBean {
    public String totle;

    public String getTotal() {
        return totle;
    }

    public void setTotal(String totle) {
        this.totle = totle;
    }
}
