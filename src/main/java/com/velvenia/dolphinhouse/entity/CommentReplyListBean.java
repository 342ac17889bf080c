package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CommentReplyListBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String[] comment;
        private CommentListBean comment_list;
        private List<ListBean> list;
        private String pull_black;
        private String total;

        public String[] getComment() {
            return comment;
        }

        public CommentListBean getComment_list() {
            return comment_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPull_black() {
            return pull_black;
        }

        public String getTotal() {
            return total;
        }

        public static class CommentListBean {

            private String add_time;
            private String community_id;
            private String content;
            private String id;
            private String is_auth;
            private String like_num;
            private String liked;
            private String user_id;
            private UserInfoBean user_info;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public void setCommunity_id(String community_id) {
                this.community_id = community_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_auth() {
                return is_auth;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public String getLiked() {
                return liked;
            }

            public void setLiked(String liked) {
                this.liked = liked;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public void setUser_info(UserInfoBean user_info) {
                this.user_info = user_info;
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

        public static class ListBean {

            private String comment_id;
            private String content;
            private String create_time;
            private String from_uid;
            private String id;
            private String is_auth;
            private String is_self;
            private String like_num;
            private String liked;
            private String reply_type;
            private String to_nicked_name;
            private String to_uid;
            private UserInfoBean user_info;

            public String getComment_id() {
                return comment_id;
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

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public String getLiked() {
                return liked;
            }

            public void setLiked(String liked) {
                this.liked = liked;
            }

            public String getReply_type() {
                return reply_type;
            }

            public String getTo_nicked_name() {
                return to_nicked_name;
            }

            public String getTo_uid() {
                return to_uid;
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
