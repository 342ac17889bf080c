package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeTopBean {

    private HomeTopBean.DataBean data;

    public HomeTopBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeTopBean.DataBean.TopTabBean> info;

        public List<HomeTopBean.DataBean.TopTabBean> getInfo() {
            return info;
        }

        public static class TopTabBean {

            private String flag;

            private String jump;

            private String key;

            private String title;

            private String title_img;

            private String h5_url;

            public void setFlag(String flag) {
                this.flag = flag;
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

            public String getH5_url() {
                return h5_url;
            }
        }
    }
}
