package com.velvenia.dolphinhouse.entity;

import java.util.List;
import java.io.Serializable;

public class PlayBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String app_key;
        private ConfigBean config;
        private List<GoodsListBean> goods_list;
        private String goods_total;
        private InfoBean info;
        private String is_black_user;
        private int is_follow;
        private String is_h5_action;
        private String is_like;
        private String is_pop_user;
        private String num;
        private String pull_black;
        private String url;
        private UserBean user;
        private UserInfoBean user_info;

        public String getApp_key() {
            return app_key;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getGoods_total() {
            return goods_total;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getIs_black_user() {
            return is_black_user;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getIs_h5_action() {
            return is_h5_action;
        }

        public String getIs_like() {
            return is_like;
        }

        public String getIs_pop_user() {
            return is_pop_user;
        }

        public String getNum() {
            return num;
        }

        public String getPull_black() {
            return pull_black;
        }

        public String getUrl() {
            return url;
        }

        public UserBean getUser() {
            return user;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class ConfigBean implements Serializable {

            private String bg_img;
            private String content;
            private String title;

            public String getBg_img() {
                return bg_img;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class GoodsListBean implements Serializable {

            private String act_id;
            private String community_type;
            private String coupon_name;
            private String goods_id;
            private String is_delect;
            private int is_seckill;
            private String logo_url;
            private String name;
            private String p_from;
            private String price;
            private String seckill_price;

            public String getAct_id() {
                return act_id;
            }

            public String getCommunity_type() {
                return community_type;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getIs_delect() {
                return is_delect;
            }

            public int getIs_seckill() {
                return is_seckill;
            }

            public String getLogo_url() {
                return logo_url;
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

        public static class InfoBean implements Serializable {

            private String desc;
            private String grab_status;
            private String is_grab_show;
            private String is_switch;
            private String live_id;
            private String money;
            private String pic;
            private String room_id;
            private String share_activity_valid;
            private String start_time;
            private String status;
            private String stream;
            private String task_num;
            private String task_time;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getGrab_status() {
                return grab_status;
            }

            public void setGrab_status(String grab_status) {
                this.grab_status = grab_status;
            }

            public String getIs_grab_show() {
                return is_grab_show;
            }

            public String getIs_switch() {
                return is_switch;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getMoney() {
                return money;
            }

            public String getPic() {
                return pic;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getShare_activity_valid() {
                return share_activity_valid;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }

            public String getStream() {
                return stream;
            }

            public String getTask_num() {
                return task_num;
            }

            public String getTask_time() {
                return task_time;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class UserBean implements Serializable {

            private String accid;
            private String token;

            public String getAccid() {
                return accid;
            }

            public String getToken() {
                return token;
            }
        }

        public static class UserInfoBean implements Serializable {

            private String nicked_name;
            private String user_id;
            private String user_img;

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
    }
}
