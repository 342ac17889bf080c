package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CommunityFollowBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AttentionUserListBean> attention_user_list;
        private List<ListBean> list;
        private String pull_black;

        public List<AttentionUserListBean> getAttention_user_list() {
            return attention_user_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPull_black() {
            return pull_black;
        }

        public static class AttentionUserListBean {

            private String desc;
            private int follow_type;
            private String nicked_name;
            private String user_id;
            private String user_img;

            public String getDesc() {
                return desc;
            }

            public int getFollow_type() {
                return follow_type;
            }

            public void setFollow_type(int follow_type) {
                this.follow_type = follow_type;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }
        }

        public static class ListBean {

            private String add_time;
            private String comment_num;
            private String community_id;
            private String like_num;
            private int liked;
            private String pic;
            private String title;
            private List<TopicInfoBean> topic_info;
            private String type;
            private UserInfoBean user_info;
            private VideoInfoBean video_info;

            public String getAdd_time() {
                return add_time;
            }

            public String getComment_num() {
                return comment_num;
            }

            public void setComment_num(String comment_num) {
                this.comment_num = comment_num;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public int getLiked() {
                return liked;
            }

            public void setLiked(int liked) {
                this.liked = liked;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public List<TopicInfoBean> getTopic_info() {
                return topic_info;
            }

            public String getType() {
                return type;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public VideoInfoBean getVideo_info() {
                return video_info;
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

            public static class VideoInfoBean {

                private String video_url;

                public String getVideo_url() {
                    return video_url;
                }
            }
        }
    }
}
