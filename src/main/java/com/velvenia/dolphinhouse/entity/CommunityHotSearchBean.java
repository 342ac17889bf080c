package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CommunityHotSearchBean {

    private CommunityHotSearchBean.DataBean data;

    public CommunityHotSearchBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CommunityHotSearchBean.DataBean.HotListBean> hot_list;

        private String total;

        public List<CommunityHotSearchBean.DataBean.HotListBean> getHot_list() {
            return hot_list;
        }

        public String getTotal() {
            return total;
        }

        public static class HotListBean {

            private String is_hot;

            private CommunityHotSearchBean.DataBean.HotListBean.Q__name name;

            public String getIs_hot() {
                return is_hot;
            }

            public CommunityHotSearchBean.DataBean.HotListBean.Q__name getName() {
                return name;
            }

            public static class Q__name {}
        }
    }
}
