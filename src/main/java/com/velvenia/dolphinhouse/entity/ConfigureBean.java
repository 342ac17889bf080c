package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class ConfigureBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String activityloadingImage_url;
        private String cdn_app;
        private String entranceloading_image_url;
        private String h5_pfroms;
        private List<IconsBean> icons;
        private String is_show_h5member;
        private String loadingImage_url;
        private List<String> password;

        public String getActivityloadingImage_url() {
            return activityloadingImage_url;
        }

        public String getCdn_app() {
            return cdn_app;
        }

        public String getEntranceloading_image_url() {
            return entranceloading_image_url;
        }

        public String getH5_pfroms() {
            return h5_pfroms;
        }

        public List<IconsBean> getIcons() {
            return icons;
        }

        public String getIs_show_h5member() {
            return is_show_h5member;
        }

        public String getLoadingImage_url() {
            return loadingImage_url;
        }

        public List<String> getPassword() {
            return password;
        }

        public static class IconsBean {

            private String act_ico;
            private String ico;

            public String getAct_ico() {
                return act_ico;
            }

            public String getIco() {
                return ico;
            }
        }
    }
}
