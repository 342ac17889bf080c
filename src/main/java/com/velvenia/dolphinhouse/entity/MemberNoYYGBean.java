package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberNoYYGBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<YiyuanGoodsListBean> yiyuan_goods_list;

        public List<YiyuanGoodsListBean> getYiyuan_goods_list() {
            return yiyuan_goods_list;
        }

        public static class YiyuanGoodsListBean {

            private String act_id;
            private String goods_id;
            private String goods_name;
            private String logo_url;
            private String price;

            public String getAct_id() {
                return act_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
