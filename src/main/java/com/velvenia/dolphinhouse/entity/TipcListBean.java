package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class TipcListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String is_all;
        private List<TopicListBean> topic_list;

        public String getIs_all() {
            return is_all;
        }

        public List<TopicListBean> getTopic_list() {
            return topic_list;
        }

        public static class TopicListBean {

            private String title;
            private String topic_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }
        }
    }
}
