/*
 * Holds a response envelope (error code, message, payload) whose DataBean carries seven String
 * fields, including ones that look numeric such as interval_time, countdown and times. Nothing
 * here parses or validates them, so a caller doing arithmetic must convert each one and handle
 * null or non-numeric text itself.
 */
package com.velvenia.dolphinhouse.entity;

public class LuckDrawInfoBean {

    /**
     * Unset errno reads 0, the int default.
     */
    private int errno;
    private String errmsg;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is null until set, and no relation between times and joined_times is enforced
     * here.
     */
    public static class DataBean {

        /**
         * Kept as text, so "30" and "030" are different strings; parse before comparing rather
         * than using equals.
         */
        private String interval_time;
        private String countdown;
        private String times;
        private String prizes_number;
        private String live_which_round;
        private String rule;
        private String joined_times;

        public String getInterval_time() {
            return interval_time;
        }

        public void setInterval_time(String interval_time) {
            this.interval_time = interval_time;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getPrizes_number() {
            return prizes_number;
        }

        public void setPrizes_number(String prizes_number) {
            this.prizes_number = prizes_number;
        }

        public String getLive_which_round() {
            return live_which_round;
        }

        public void setLive_which_round(String live_which_round) {
            this.live_which_round = live_which_round;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setJoined_times(String joined_times) {
            this.joined_times = joined_times;
        }

        public String getJoined_times() {
            return joined_times;
        }
    }
}
