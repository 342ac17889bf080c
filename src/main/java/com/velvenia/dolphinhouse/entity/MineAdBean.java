/*
 * Holds display settings for an ad: an int show flag, a long time limit and a link; no unit or
 * meaning is applied to them here.
 */
package com.velvenia.dolphinhouse.entity;

public class MineAdBean {
    public int is_show;
    public long limit_time;
    public String link_url;

    public int getIs_show() {
        return is_show;
    }

    public long getLimit_time() {
        return limit_time;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setLimit_time(long limit_time) {
        this.limit_time = limit_time;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
