package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchReMenBiaoQianBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private HotSearchBean hot_search_set;
        private List<MemberNewKeywordBean> member_new_keyword;
        private List<SearchListBean> search_list;

        public HotSearchBean getHot_search_set() {
            return hot_search_set;
        }

        public List<MemberNewKeywordBean> getMember_new_keyword() {
            return member_new_keyword;
        }

        public List<SearchListBean> getSearch_list() {
            return search_list;
        }

        public static class HotSearchBean {

            private int is_show;
            private String tab_name;

            public int getIs_show() {
                return is_show;
            }

            public String getTab_name() {
                return tab_name;
            }
        }

        public static class MemberNewKeywordBean {

            private String key_words;
            private String url_android;

            public String getKey_words() {
                return key_words;
            }

            public String getUrl_android() {
                return url_android;
            }
        }

        public static class SearchListBean {

            private String img_url;
            private String title;
            private String type;
            private String url_h5;

            public String getImg_url() {
                return img_url;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl_h5() {
                return url_h5;
            }
        }
    }
}
