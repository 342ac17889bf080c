package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeLiveBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String avatar_image;
            private String cover_image;
            private String data_type;
            private String id;
            private String nickname;
            private String stream;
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

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getStream() {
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
