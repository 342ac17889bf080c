/*
 * Holds two Strings, is_show and h5_jump_url, with pass-through accessors. is_show is text rather
 * than a boolean, so checks must compare strings, and both fields stay null until set.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class GoodsToastBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String is_show;
    public String h5_jump_url;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getH5_jump_url() {
        return h5_jump_url;
    }

    public void setH5_jump_url(String h5_jump_url) {
        this.h5_jump_url = h5_jump_url;
    }
}
