package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class FollowFansBean {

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

            private String attention_user_id;
            private String desc;
            private String fans_user_id;
            private String is_pop_user;
            private int is_self;
            private String nickname;
            private String status;
            private String user_img;

            public String getAttention_user_id() {
                return attention_user_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getFans_user_id() {
                return fans_user_id;
            }

            public String getIs_pop_user() {
                return is_pop_user;
            }

            public int getIs_self() {
                return is_self;
            }

            public String getNickname() {
                return nickname;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUser_img() {
                return user_img;
            }
        }
    }
}
