package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchUserListBean {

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

            private String community_num;
            private String desc;
            private String fans_num;
            private String is_pop_user;
            private int is_self;
            private String nicked_name;
            private String status;
            private String user_id;
            private String user_img;

            public String getCommunity_num() {
                return community_num;
            }

            public String getDesc() {
                return desc;
            }

            public String getFans_num() {
                return fans_num;
            }

            public String getIs_pop_user() {
                return is_pop_user;
            }

            public int getIs_self() {
                return is_self;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
