package com.velvenia.dolphinhouse.entity;

public class UserInfo {

    private UserInfo.DataBean data;

    private String errmsg;

    private int errno;

    public UserInfo.DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String birthday;

        private String customer_service_id;

        private String customer_service_sort;

        private UserInfo.DataBean.Q__is_sign_today is_sign_today;

        private String member_type;

        private UserInfo.DataBean.Q__new_user new_user;

        private String nicked_name;

        private String open_id;

        private String phone_number;

        private int sex;

        private UserInfo.DataBean.Q__user_id user_id;

        private String user_img;

        public String getBirthday() {
            return birthday;
        }

        public String getCustomer_service_id() {
            return customer_service_id;
        }

        public String getCustomer_service_sort() {
            return customer_service_sort;
        }

        public UserInfo.DataBean.Q__is_sign_today getIs_sign_today() {
            return is_sign_today;
        }

        public String getMember_type() {
            return member_type;
        }

        public UserInfo.DataBean.Q__new_user getNew_user() {
            return new_user;
        }

        public String getNicked_name() {
            return nicked_name;
        }

        public String getOpen_id() {
            return open_id;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public int getSex() {
            return sex;
        }

        public UserInfo.DataBean.Q__user_id getUser_id() {
            return user_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public static class Q__is_sign_today {}

        public static class Q__new_user {}

        public static class Q__user_id {}
    }
}
