package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LastCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String comment_count;
        private List<RecommendedDateilsBean.DataBean.CommentListBean> comment_list;

        public String getComment_count() {
            return comment_count;
        }

        public List<RecommendedDateilsBean.DataBean.CommentListBean> getComment_list() {
            return comment_list;
        }
    }
}
