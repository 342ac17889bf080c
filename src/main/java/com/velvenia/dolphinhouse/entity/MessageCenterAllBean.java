package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MessageCenterAllBean {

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
        private String total_unread;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotal_unread() {
            return total_unread;
        }

        public static class ListBean {

            private String content;
            private int count;
            private String is_show;
            private String message_type;
            private String time;
            private String title;
            private String type;
            private String url;

            public String getContent() {
                return content;
            }

            public int getCount() {
                return count;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getMessage_type() {
                return message_type;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
