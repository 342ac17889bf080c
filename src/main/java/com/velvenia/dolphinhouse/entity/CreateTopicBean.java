package com.velvenia.dolphinhouse.entity;

public class CreateTopicBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String topic_id;

        public String getTopic_id() {
            return topic_id;
        }
    }
}
