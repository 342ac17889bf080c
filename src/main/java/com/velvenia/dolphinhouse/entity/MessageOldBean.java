package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MessageOldBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private int count;
        private List<ListBean> data;

        public int getCount() {
            return count;
        }

        public List<ListBean> getData() {
            return data;
        }

        public static class ListBean {

            private String cntents;
            private String community_id;
            private String create_time;
            private String id;
            private int is_delete;
            private String status;
            private String type;
            private VideoInfoBean video_info;

            public String getCntents() {
                return cntents;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public VideoInfoBean getVideo_info() {
                return video_info;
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
