package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LiveTaskBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<CouponListBean> coupon_list;
        private String follow_task_id;
        private String follow_task_reward;
        private String is_follow;
        private String like_task_id;
        private List<ListBean> list;
        private String user_intimacy;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public String getFollow_task_id() {
            return follow_task_id;
        }

        public String getFollow_task_reward() {
            return follow_task_reward;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public String getLike_task_id() {
            return like_task_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getUser_intimacy() {
            return user_intimacy;
        }

        public static class CouponListBean {

            private String coupon_code;
            private String coupon_value;
            private String desc;
            private String id;
            private int is_receive;

            public String getCoupon_code() {
                return coupon_code;
            }

            public String getCoupon_value() {
                return coupon_value;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public int getIs_receive() {
                return is_receive;
            }
        }

        public static class ListBean {

            private String display_type;
            private String id;
            private String is_finish;
            private String limit_desc;
            private String logo_url;
            private String reward;

            public String getDisplay_type() {
                return display_type;
            }

            public String getId() {
                return id;
            }

            public String getIs_finish() {
                return is_finish;
            }

            public String getLimit_desc() {
                return limit_desc;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getReward() {
                return reward;
            }
        }
    }
}
