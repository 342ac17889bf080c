package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeLiveBean {

    private HomeLiveBean.DataBean data;

    public HomeLiveBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeLiveBean.DataBean.ListBean> list;

        public List<HomeLiveBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String avatar_image;

            private String cover_image;

            private String data_type;

            private boolean id;

            private String nickname;

            private boolean stream;

            private String time;

            private String title;

            private String view_num;

            public String getAvatar_image() {
                return avatar_image;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getData_type() {
                return data_type;
            }

            public boolean getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public boolean getStream() {
                return stream;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getView_num() {
                return view_num;
            }
        }
    }
}
