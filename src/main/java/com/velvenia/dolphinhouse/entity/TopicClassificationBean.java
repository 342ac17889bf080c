package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class TopicClassificationBean {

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
        private String pull_black;

        public List<ListBean> getList() {
            return list;
        }

        public String getPull_black() {
            return pull_black;
        }

        public static class ListBean {

            private String add_time;
            private String comment_num;
            private String community_id;
            private String content;
            private String height;
            private List<ImageListBean> image_list;
            private int is_attention;
            private int is_auth;
            private String like_num;
            private int liked;
            private String nicked_name;
            private String pic;
            private String title;
            private String topic_id;
            private String topic_title;
            private String type;
            private String user_id;
            private String user_img;
            private VideoInfoBean video_info;
            private String width;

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

            public String getContent() {
                return content;
            }

            public String getHeight() {
                return height;
            }

            public List<ImageListBean> getImage_list() {
                return image_list;
            }

            public int getIs_attention() {
                return is_attention;
            }

            public void setIs_attention(int is_attention) {
                this.is_attention = is_attention;
            }

            public int getIs_auth() {
                return is_auth;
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

            public String getNicked_name() {
                return nicked_name;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getTopic_title() {
                return topic_title;
            }

            public String getType() {
                return type;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public VideoInfoBean getVideo_info() {
                return video_info;
            }

            public String getWidth() {
                return width;
            }

            public static class ImageListBean {

                private String path;

                public String getPath() {
                    return path;
                }
            }

            public static class VideoInfoBean {

                private String video_url;

                public String getVideo_url() {
                    return video_url;
                }
            }
        }

        public static class TopicListBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
