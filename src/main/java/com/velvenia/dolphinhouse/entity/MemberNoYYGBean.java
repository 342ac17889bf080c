package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberNoYYGBean {

    private MemberNoYYGBean.DataBean data;

    public MemberNoYYGBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MemberNoYYGBean.DataBean.YiyuanGoodsListBean> yiyuan_goods_list;

        public List<MemberNoYYGBean.DataBean.YiyuanGoodsListBean> getYiyuan_goods_list() {
            return yiyuan_goods_list;
        }

        public static class YiyuanGoodsListBean {

            private boolean act_id;

            private boolean goods_id;

            private String goods_name;

            private MemberNoYYGBean.DataBean.YiyuanGoodsListBean.Q__logo_url logo_url;

            private String price;

            public boolean getAct_id() {
                return act_id;
            }

            public boolean getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public MemberNoYYGBean.DataBean.YiyuanGoodsListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getPrice() {
                return price;
            }

            public static class Q__logo_url {}
        }
    }
}
