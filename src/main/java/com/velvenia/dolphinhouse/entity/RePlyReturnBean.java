package com.velvenia.dolphinhouse.entity;

public class RePlyReturnBean {

    private RePlyReturnBean.DataBean data;

    private String errmsg;

    private int errno;

    public RePlyReturnBean.DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private RePlyReturnBean.DataBean.ListBean list;

        public RePlyReturnBean.DataBean.ListBean getList() {
            return list;
        }

        public static class ListBean {

            private RePlyReturnBean.DataBean.ListBean.Q__community_id community_id;

            private String content;

            private RePlyReturnBean.DataBean.ListBean.Q__create_time create_time;

            private RePlyReturnBean.DataBean.ListBean.Q__from_uid from_uid;

            private RePlyReturnBean.DataBean.ListBean.Q__id id;

            private String is_auth;

            private String is_self;

            private RePlyReturnBean.DataBean.ListBean.UserInfoBean user_info;

            public RePlyReturnBean.DataBean.ListBean.Q__community_id getCommunity_id() {
                return community_id;
            }

            public String getContent() {
                return content;
            }

            public RePlyReturnBean.DataBean.ListBean.Q__create_time getCreate_time() {
                return create_time;
            }

            public RePlyReturnBean.DataBean.ListBean.Q__from_uid getFrom_uid() {
                return from_uid;
            }

            public RePlyReturnBean.DataBean.ListBean.Q__id getId() {
                return id;
            }

            public String getIs_auth() {
                return is_auth;
            }

            public String getIs_self() {
                return is_self;
            }

            public RePlyReturnBean.DataBean.ListBean.UserInfoBean getUser_info() {
                return user_info;
            }

            public static class Q__community_id {}

            public static class Q__create_time {}

            public static class Q__from_uid {}

            public static class Q__id {}

            public static class UserInfoBean {

                private String nicked_name;

                private RePlyReturnBean.DataBean.ListBean.UserInfoBean.Q__user_img user_img;

                public String getNicked_name() {
                    return nicked_name;
                }

                public RePlyReturnBean.DataBean.ListBean.UserInfoBean.Q__user_img getUser_img() {
                    return user_img;
                }

                public static class Q__user_img {}
            }
        }
    }
}
