/*
 * Holds the tab list for a home screen in info, one HomeTabListBean per tab. Each tab carries a
 * key, a title, two image strings and three H5 settings; the bean only stores them and makes no
 * check or conversion.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeTabBean {
    public List<HomeTabListBean> info;

    public List<HomeTabListBean> getInfo() {
        return info;
    }

    public void setInfo(List<HomeTabListBean> info) {
        this.info = info;
    }

    /**
     * One tab entry; every field, including type and flag, is a String, so any numeric or boolean
     * meaning is decided by the code that reads it, not here.
     */
    public static class HomeTabListBean {

        public String key;
        public String title;
        /**
         * Paired with title_img; the two image strings are kept separately and neither falls back
         * to the other when null.
         */
        public String select_title_img;
        public String title_img;
        public String type;
        public String flag;//是否是h5标志
        public String jump;//h5跳转方式
        public String h5_url;//H5地址

        public String getFlag() {
            return flag;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getJump() {
            return jump;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSelect_title_img() {
            return select_title_img;
        }

        public void setSelect_title_img(String select_title_img) {
            this.select_title_img = select_title_img;
        }

        public String getTitle_img() {
            return title_img;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
