package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LiveTaskBean {

    private LiveTaskBean.DataBean data;

    private int errno;

    public LiveTaskBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<LiveTaskBean.DataBean.CouponListBean> coupon_list;

        private String follow_task_id;

        private LiveTaskBean.DataBean.Q__follow_task_reward follow_task_reward;

        private String is_follow;

        private String like_task_id;

        private LiveTaskBean.DataBean.Q__list list;

        private LiveTaskBean.DataBean.Q__user_intimacy user_intimacy;

        public List<LiveTaskBean.DataBean.CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public String getFollow_task_id() {
            return follow_task_id;
        }

        public LiveTaskBean.DataBean.Q__follow_task_reward getFollow_task_reward() {
            return follow_task_reward;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public String getLike_task_id() {
            return like_task_id;
        }

        public LiveTaskBean.DataBean.Q__list getList() {
            return list;
        }

        public LiveTaskBean.DataBean.Q__user_intimacy getUser_intimacy() {
            return user_intimacy;
        }

        public static class Q__follow_task_reward {}

        public static class Q__list {}

        public static class Q__user_intimacy {}

        public static class CouponListBean {

            private LiveTaskBean.DataBean.CouponListBean.Q__coupon_code coupon_code;

            private LiveTaskBean.DataBean.CouponListBean.Q__coupon_value coupon_value;

            private String desc;

            private LiveTaskBean.DataBean.CouponListBean.Q__id id;

            private int is_receive;

            public LiveTaskBean.DataBean.CouponListBean.Q__coupon_code getCoupon_code() {
                return coupon_code;
            }

            public LiveTaskBean.DataBean.CouponListBean.Q__coupon_value getCoupon_value() {
                return coupon_value;
            }

            public String getDesc() {
                return desc;
            }

            public LiveTaskBean.DataBean.CouponListBean.Q__id getId() {
                return id;
            }

            public int getIs_receive() {
                return is_receive;
            }

            public static class Q__coupon_code {}

            public static class Q__coupon_value {}

            public static class Q__id {}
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
