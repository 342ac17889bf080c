/*
 * Holds a live home page payload: a picture with its page address and a list of entries, each with
 * a name, a logo, a show flag and a page address. Fields are public and the setters only assign,
 * so both routes lead to the same state.
 */
package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LiveHomeInfoBean {

    public String pic_h5_url;
    public String pic;
    public List<ListBean> list;

    public String getPic_h5_url() {
        return pic_h5_url;
    }

    public String getPic() {
        return pic;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setPic_h5_url(String pic_h5_url) {
        this.pic_h5_url = pic_h5_url;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String name;
        public String logo_url;
        /**
         * An int rather than a boolean; 0 until set, and no value is interpreted here.
         */
        public int is_show;
        public String h5_url;

        public String getName() {
            return name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }
    }
}
