package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CommunityHotSearchBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HotListBean> hot_list;
        private String total;

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public String getTotal() {
            return total;
        }

        public static class HotListBean {

            private String is_hot;
            private String name;

            public String getIs_hot() {
                return is_hot;
            }

            public String getName() {
                return name;
            }
        }
    }
}
