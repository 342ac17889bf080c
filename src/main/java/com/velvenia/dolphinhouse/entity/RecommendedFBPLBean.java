package com.velvenia.dolphinhouse.entity;

public class RecommendedFBPLBean {

    private RecommendedFBPLBean.DataBean data;

    private String errmsg;

    private int errno;

    public RecommendedFBPLBean.DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private RecommendedFBPLBean.DataBean.CommentBean comment;

        public RecommendedFBPLBean.DataBean.CommentBean getComment() {
            return comment;
        }

        public static class CommentBean {

            private String add_time;

            private String community_id;

            private String content;

            private String id;

            private String is_auth;

            private RecommendedFBPLBean.DataBean.CommentBean.Q__is_self is_self;

            private String like_num;

            private String liked;

            private RecommendedFBPLBean.DataBean.CommentBean.Q__status status;

            private String user_id;

            private RecommendedFBPLBean.DataBean.CommentBean.UserInfoBean user_info;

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

            public RecommendedFBPLBean.DataBean.CommentBean.Q__is_self getIs_self() {
                return is_self;
            }

            public String getLike_num() {
                return like_num;
            }

            public String getLiked() {
                return liked;
            }

            public RecommendedFBPLBean.DataBean.CommentBean.Q__status getStatus() {
                return status;
            }

            public String getUser_id() {
                return user_id;
            }

            public RecommendedFBPLBean.DataBean.CommentBean.UserInfoBean getUser_info() {
                return user_info;
            }

            public static class Q__is_self {}

            public static class Q__status {}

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
