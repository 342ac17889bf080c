package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class RecommendedPLBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String[] comment;
        private List<ListBean> list;
        private String total;

        public String[] getComment() {
            return comment;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public static class ListBean {

            private String add_time;
            private String community_id;
            private String content;
            private String id;
            private String is_auth;
            private String is_self;
            private String like_num;
            private String liked;
            private List<ReplyListBean> reply_list;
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

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public String getLiked() {
                return liked;
            }

            public void setLiked(String liked) {
                this.liked = liked;
            }

            public List<ReplyListBean> getReply_list() {
                return reply_list;
            }

            public String getUser_id() {
                return user_id;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public static class ReplyListBean {

                private String comment_id;
                private String community_id;
                private String content;
                private String create_time;
                private String from_uid;
                private String id;
                private String is_auth;
                private String is_self;
                private String like_num;
                private String liked;
                private String reply_id;
                private String reply_type;
                private String to_nicked_name;
                private UserInfoBean user_info;

                public String getComment_id() {
                    return comment_id;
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

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getFrom_uid() {
                    return from_uid;
                }

                public void setFrom_uid(String from_uid) {
                    this.from_uid = from_uid;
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

                public void setIs_auth(String is_auth) {
                    this.is_auth = is_auth;
                }

                public String getIs_self() {
                    return is_self;
                }

                public void setIs_self(String is_self) {
                    this.is_self = is_self;
                }

                public void setLike_num(String like_num) {
                    this.like_num = like_num;
                }

                public void setLiked(String liked) {
                    this.liked = liked;
                }

                public String getReply_id() {
                    return reply_id;
                }

                public String getReply_type() {
                    return reply_type;
                }

                public String getTo_nicked_name() {
                    return to_nicked_name;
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

                    public void setNicked_name(String nicked_name) {
                        this.nicked_name = nicked_name;
                    }

                    public void setUser_img(String user_img) {
                        this.user_img = user_img;
                    }
                }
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
