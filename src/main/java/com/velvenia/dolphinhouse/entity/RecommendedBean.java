package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class RecommendedBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<CarouselBean> carousel;
        private String contibution_switch;
        private List<ListBean> list;
        private String pull_black;
        private List<TopicCatListBean> topic_cat_list;
        private String total_all;
        private String total_community;
        private int total_video;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public String getContibution_switch() {
            return contibution_switch;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPull_black() {
            return pull_black;
        }

        public List<TopicCatListBean> getTopic_cat_list() {
            return topic_cat_list;
        }

        public String getTotal_all() {
            return total_all;
        }

        public String getTotal_community() {
            return total_community;
        }

        public int getTotal_video() {
            return total_video;
        }

        public static class CarouselBean {

            private String android_url;
            private String h5_url;
            private String img;
            private String live_id;
            private String xcx_url;

            public String getAndroid_url() {
                return android_url;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getImg() {
                return img;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getXcx_url() {
                return xcx_url;
            }
        }

        public static class ListBean {

            private String community_id;
            private String h5_url;
            private int is_delete;
            private String like_num;
            private String liked;
            private String pic;
            private PicSizeBean pic_size;
            private String status;
            private String title;
            private String topic_id;
            private String type;
            private UserInfoBean user_info;
            private VideoInfoBean video_info;

            public String getCommunity_id() {
                return community_id;
            }

            public String getH5_url() {
                return h5_url;
            }

            public int getIs_delete() {
                return is_delete;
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

            public String getPic() {
                return pic;
            }

            public PicSizeBean getPic_size() {
                return pic_size;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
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

        public static class TopicCatListBean {

            private String cat_id;
            private String count;
            private String image_host;
            private String name;
            private String pic;
            private boolean topicContribute;

            public String getCat_id() {
                return cat_id;
            }

            public String getCount() {
                return count;
            }

            public String getImage_host() {
                return image_host;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public boolean isTopicContribute() {
                return topicContribute;
            }

            public void setTopicContribute(boolean topicContribute) {
                this.topicContribute = topicContribute;
            }
        }
    }
}
