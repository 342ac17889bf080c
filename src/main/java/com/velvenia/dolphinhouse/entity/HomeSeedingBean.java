package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSeedingBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private int version_time;

        public List<ListBean> getList() {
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
            private String img_url;
            private String link_url;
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

            public String getImg_url() {
                return img_url;
            }

            public String getLink_url() {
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
        }
    }
}
