package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeCPWBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DiskettesBean> diskettes;

        public List<DiskettesBean> getDiskettes() {
            return diskettes;
        }

        public static class DiskettesBean {

            private List<String> goods_pictures;
            private String link_url_app;
            private String subtitle;
            private String title;

            public List<String> getGoods_pictures() {
                return goods_pictures;
            }

            public String getLink_url_app() {
                return link_url_app;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
