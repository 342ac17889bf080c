package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSeedingBean {

    private HomeSeedingBean.DataBean data;

    public HomeSeedingBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeSeedingBean.DataBean.ListBean> list;

        private int version_time;

        public List<HomeSeedingBean.DataBean.ListBean> getList() {
            return list;
        }

        public int getVersion_time() {
            return version_time;
        }

        public static class ListBean {

            private String article_id;

            private String create_time_text;

            private String description;

            private String hits;

            private HomeSeedingBean.DataBean.ListBean.Q__img_url img_url;

            private boolean link_url;

            private int num;

            private int start_time;

            private String title;

            public String getArticle_id() {
                return article_id;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public String getDescription() {
                return description;
            }

            public String getHits() {
                return hits;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public HomeSeedingBean.DataBean.ListBean.Q__img_url getImg_url() {
                return img_url;
            }

            public boolean getLink_url() {
                return link_url;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public static class Q__img_url {}
        }
    }
}
