package com.velvenia.dolphinhouse.entity;

public class RePlyReturnBean {

    private DataBean data;
    private String errmsg;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String community_id;
            private String content;
            private String create_time;
            private String from_uid;
            private String id;
            private String is_auth;
            private String is_self;
            private UserInfoBean user_info;

            public String getCommunity_id() {
                return community_id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFrom_uid() {
                return from_uid;
            }

            public String getId() {
                return id;
            }

            public String getIs_auth() {
                return is_auth;
            }

            public String getIs_self() {
                return is_self;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public static class UserInfoBean {

                private String nicked_name;
                private String user_img;

                public String getNicked_name() {
                    return nicked_name;
                }

                public String getUser_img() {
                    return user_img;
                }
            }
        }
    }
}
