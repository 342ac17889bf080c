/*
 * Wraps a response made of errno, errmsg and a nested data object whose only value is
 * member_countdown, with plain getters and setters. data stays null until set, so callers must
 * null-check it before reading member_countdown.
 */
package com.velvenia.dolphinhouse.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class GetExperienceCarBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DataBean data;
    public String errmsg;
    public int errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A long that reads 0 when never set, so an unset value looks the same as an explicit
         * zero.
         */
        public long member_countdown;

        public long getMember_countdown() {
            return member_countdown;
        }

        public void setMember_countdown(long member_countdown) {
            this.member_countdown = member_countdown;
        }
    }
}
