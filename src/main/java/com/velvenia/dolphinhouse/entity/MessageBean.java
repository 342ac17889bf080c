package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MessageBean {

    private DataBeanX data;
    private int errno;

    public DataBeanX getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String cntents;
            private String comment_id;
            private String community_id;
            private String content;
            private String create_time;
            private String htjrouter_extra_params;
            private List<com.velvenia.dolphinhouse.router.RouterBean.JsonParam> htjrouter_json_param;
            private String htjrouter_page_name;
            private List<com.velvenia.dolphinhouse.router.RouterBean.Param> htjrouter_param;
            private String id;
            private int is_delete;
            private int is_follow;
            private String operator_user_id;
            private String pic;
            private int reply_is_delete;
            private String status;
            private String system_img;
            private String title;
            private String type;
            private String url;
            private UserInfoBean user_info;
            private VideoInfoBean video_info;

            public String getCntents() {
                return cntents;
            }

            public String getComment_id() {
                return comment_id;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getHtjrouter_extra_params() {
                return htjrouter_extra_params;
            }

            public List<com.velvenia.dolphinhouse.router.RouterBean.JsonParam> getHtjrouter_json_param() {
                return htjrouter_json_param;
            }

            public String getHtjrouter_page_name() {
                return htjrouter_page_name;
            }

            public List<com.velvenia.dolphinhouse.router.RouterBean.Param> getHtjrouter_param() {
                return htjrouter_param;
            }

            public String getId() {
                return id;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public String getOperator_user_id() {
                return operator_user_id;
            }

            public String getPic() {
                return pic;
            }

            public int getReply_is_delete() {
                return reply_is_delete;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSystem_img() {
                return system_img;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public VideoInfoBean getVideo_info() {
                return video_info;
            }

            public static class UserInfoBean {

                private String is_pop_user;
                private String nicked_name;
                private String user_img;

                public String getIs_pop_user() {
                    return is_pop_user;
                }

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
