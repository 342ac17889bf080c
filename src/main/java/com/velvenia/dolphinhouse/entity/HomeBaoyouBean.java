package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeBaoyouBean {

    private HomeBaoyouBean.DataBean data;

    public HomeBaoyouBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeBaoyouBean.DataBean.ListBean> list;

        public List<HomeBaoyouBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
        }
    }
}
