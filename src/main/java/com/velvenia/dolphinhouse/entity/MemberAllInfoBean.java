package com.velvenia.dolphinhouse.entity;

public class MemberAllInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String member_id;
        private MemberInfoBean member_info;
        private String saveMoney;
        private String user_img;

        public String getMember_id() {
            return member_id;
        }

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public String getSaveMoney() {
            return saveMoney;
        }

        public String getUser_img() {
            return user_img;
        }

        public static class MemberInfoBean {

            private String expire_time_text;
            private int left_time;
            private String member_level;
            private String member_score;
            private String status;
            private String type;
            private String update_time;

            public String getExpire_time_text() {
                return expire_time_text;
            }

            public int getLeft_time() {
                return left_time;
            }

            public String getMember_level() {
                return member_level;
            }

            public String getMember_score() {
                return member_score;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
