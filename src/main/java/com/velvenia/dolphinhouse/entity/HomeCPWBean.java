package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeCPWBean {

    private HomeCPWBean.DataBean data;

    public HomeCPWBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeCPWBean.DataBean.DiskettesBean> diskettes;

        public List<HomeCPWBean.DataBean.DiskettesBean> getDiskettes() {
            return diskettes;
        }

        public static class DiskettesBean {

            private List<HomeCPWBean.DataBean.DiskettesBean.Q__goods_pictures__E> goods_pictures;

            private String link_url_app;

            private String subtitle;

            private String title;

            public List<HomeCPWBean.DataBean.DiskettesBean.Q__goods_pictures__E> getGoods_pictures() {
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

            public static class Q__goods_pictures__E {}
        }
    }
}
