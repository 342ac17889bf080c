package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MessageCenterBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String content;
            private int count;
            private int is_show;
            private String time;
            private String title;
            private int type;
            private String url;

            public String getContent() {
                return content;
            }

            public int getCount() {
                return count;
            }

            public int getIs_show() {
                return is_show;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
