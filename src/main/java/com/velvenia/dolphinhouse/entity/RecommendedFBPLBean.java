package com.velvenia.dolphinhouse.entity;

public class RecommendedFBPLBean {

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

        private CommentBean comment;

        public CommentBean getComment() {
            return comment;
        }

        public static class CommentBean {

            private String add_time;
            private String community_id;
            private String content;
            private String id;
            private String is_auth;
            private String is_self;
            private String like_num;
            private String liked;
            private String status;
            private String user_id;
            private UserInfoBean user_info;

            public String getAdd_time() {
                return add_time;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public String getContent() {
                return content;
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

            public String getLike_num() {
                return like_num;
            }

            public String getLiked() {
                return liked;
            }

            public String getStatus() {
                return status;
            }

            public String getUser_id() {
                return user_id;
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
