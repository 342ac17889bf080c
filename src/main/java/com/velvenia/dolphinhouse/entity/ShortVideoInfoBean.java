package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class ShortVideoInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AlertMessageBean alert_message;
        private String collection_num;
        private int comment_count;
        private String community_id;
        private String content;
        private List<GoodsListBean> goods_list;
        private List<String> img;
        private int is_alert;
        private String is_black_user;
        private String is_collection;
        private int is_follow;
        private String is_pop_user;
        private String like_num;
        private int liked;
        private String pull_black;
        private String refuse_reason;
        private String status;
        private String title;
        private List<RecommendedDateilsBean.DataBean.TopicInfoBean> topic_info;
        private String user_id;
        private UserInfoBean user_info;

        public AlertMessageBean getAlert_message() {
            return alert_message;
        }

        public String getCollection_num() {
            return collection_num;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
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

        public List<String> getImg() {
            return img;
        }

        public int getIs_alert() {
            return is_alert;
        }

        public String getIs_black_user() {
            return is_black_user;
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

        public String getLike_num() {
            return like_num;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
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

        public List<RecommendedDateilsBean.DataBean.TopicInfoBean> getTopic_info() {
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

        public static class GoodsListBean {

            private String act_id;
            private String goods_id;
            private int is_seckill;
            private String logo_url;
            private String member_price;
            private String name;
            private String p_from;
            private String seckill_price;

            public String getAct_id() {
                return act_id;
            }

            public String getGoods_id() {
                return goods_id;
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

            public String getSeckill_price() {
                return seckill_price;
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
