package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class RecommendedDateilsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String add_time;
        private AlertMessageBean alert_message;
        private String collection_num;
        private String comment_count;
        private List<CommentListBean> comment_list;
        private String[] community;
        private String community_id;
        private String content;
        private List<GoodsListBean> goods_list;
        private List<ImageListBean> image_list;
        private List<String> img;
        private int is_alert;
        private String is_black_user;
        private String is_collection;
        private int is_follow;
        private String is_pop_user;
        private int is_self;
        private String like_num;
        private String liked;
        private String pull_black;
        private String refuse_reason;
        private String status;
        private String title;
        private List<TopicInfoBean> topic_info;
        private String user_id;
        private UserInfoBean user_info;

        public String getAdd_time() {
            return add_time;
        }

        public AlertMessageBean getAlert_message() {
            return alert_message;
        }

        public String getCollection_num() {
            return collection_num;
        }

        public void setCollection_num(String collection_num) {
            this.collection_num = collection_num;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        public String[] getCommunity() {
            return community;
        }

        public String getCommunity_id() {
            return community_id;
        }

        public String getContent() {
            return content;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public List<String> getImg() {
            return img;
        }

        public int getIs_alert() {
            return is_alert;
        }

        public String getIs_black_user() {
            return is_black_user;
        }

        public void setIs_black_user(String is_black_user) {
            this.is_black_user = is_black_user;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_pop_user() {
            return is_pop_user;
        }

        public int getIs_self() {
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

        public String getPull_black() {
            return pull_black;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public List<TopicInfoBean> getTopic_info() {
            return topic_info;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class AlertMessageBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class CommentListBean {

            private String add_time;
            private String community_id;
            private String content;
            private String id;
            private String is_auth;
            private String is_self;
            private String like_num;
            private String liked;
            private List<ReplyListBean> reply_list;
            private String status;
            private String user_id;
            private UserInfoBeanX user_info;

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

            public void setIs_auth(String is_auth) {
                this.is_auth = is_auth;
            }

            public void setIs_self(String is_self) {
                this.is_self = is_self;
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

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public UserInfoBeanX getUser_info() {
                return user_info;
            }

            public void setUser_info(UserInfoBeanX user_info) {
                this.user_info = user_info;
            }

            public static class ReplyListBean {

                private String content;
                private String is_auth;
                private String reply_type;
                private String to_nicked_name;
                private String to_uid;
                private UserInfoBean user_info;

                public String getContent() {
                    return content;
                }

                public String getIs_auth() {
                    return is_auth;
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

                    public String getNicked_name() {
                        return nicked_name;
                    }
                }
            }

            public static class UserInfoBeanX {

                private String nicked_name;
                private String user_img;

                public String getNicked_name() {
                    return nicked_name;
                }

                public void setNicked_name(String nicked_name) {
                    this.nicked_name = nicked_name;
                }

                public String getUser_img() {
                    return user_img;
                }

                public void setUser_img(String user_img) {
                    this.user_img = user_img;
                }
            }
        }

        public static class GoodsListBean {

            private String act_id;
            private String desc;
            private String goods_id;
            private String is_delete;
            private int is_seckill;
            private String logo_url;
            private String member_price;
            private String name;
            private String p_from;
            private String price;
            private String seckill_price;

            public String getAct_id() {
                return act_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public int getIs_seckill() {
                return is_seckill;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getMember_price() {
                return member_price;
            }

            public String getName() {
                return name;
            }

            public String getP_from() {
                return p_from;
            }

            public String getPrice() {
                return price;
            }

            public String getSeckill_price() {
                return seckill_price;
            }
        }

        public static class ImageListBean {

            private int height;
            private String path;
            private int width;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        public static class TopicInfoBean {

            private String title;
            private String topic_id;

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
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
