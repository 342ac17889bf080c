package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class TopicInfoListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String community_id;
            private int is_delect;
            private String like_num;
            private int liked;
            private String pic;
            private PicSizeBean pic_size;
            private String title;
            private String topic_desc;
            private String topic_title;
            private UserInfoBean user_info;
            private VideoInfoBean video_info;

            public String getCommunity_id() {
                return community_id;
            }

            public int getIs_delect() {
                return is_delect;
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

            public PicSizeBean getPic_size() {
                return pic_size;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_desc() {
                return topic_desc;
            }

            public String getTopic_title() {
                return topic_title;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public VideoInfoBean getVideo_info() {
                return video_info;
            }

            public static class PicSizeBean {

                private String height;
                private String width;

                public String getHeight() {
                    return height;
                }

                public String getWidth() {
                    return width;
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
