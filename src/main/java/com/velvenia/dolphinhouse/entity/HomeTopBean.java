package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeTopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TopTabBean> info;

        public List<TopTabBean> getInfo() {
            return info;
        }

        public static class TopTabBean {

            private String flag;
            private String h5_url;
            private String jump;
            private String key;
            private String title;
            private String title_img;

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getJump() {
                return jump;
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

            public String getTitle_img() {
                return title_img;
            }

            public void setTitle_img(String title_img) {
                this.title_img = title_img;
            }
        }
    }
}
