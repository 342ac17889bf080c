package com.velvenia.dolphinhouse.entity;

public class UserInfo {

    private DataBean data;
    private String errmsg;
    private int errno;

    public DataBean getData() {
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
        private String is_sign_today;
        private String member_type;
        private String new_user;
        private String nicked_name;
        private String open_id;
        private String phone_number;
        private int sex;
        private String user_id;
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

        public String getIs_sign_today() {
            return is_sign_today;
        }

        public String getMember_type() {
            return member_type;
        }

        public String getNew_user() {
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

        public String getUser_id() {
            return user_id;
        }

        public String getUser_img() {
            return user_img;
        }
    }
}
