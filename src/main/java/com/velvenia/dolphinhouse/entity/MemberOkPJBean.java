package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberOkPJBean {

    private MemberOkPJBean.DataBean data;

    public MemberOkPJBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MemberOkPJBean.DataBean.Q__goods_list__E> goods_list;

        public List<MemberOkPJBean.DataBean.Q__goods_list__E> getGoods_list() {
            return goods_list;
        }

        public static class Q__goods_list__E {}

        public static class GoodsListBean {

            private boolean act_id;

            private String comment;

            private boolean goods_id;

            private String goods_name;

            private String goods_prce_origin;

            private String goods_price_vip;

            private MemberOkPJBean.DataBean.GoodsListBean.Q__img_url img_url;

            private String user_img;

            private String user_name;

            public boolean getAct_id() {
                return act_id;
            }

            public String getComment() {
                return comment;
            }

            public boolean getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_prce_origin() {
                return goods_prce_origin;
            }

            public String getGoods_price_vip() {
                return goods_price_vip;
            }

            public MemberOkPJBean.DataBean.GoodsListBean.Q__img_url getImg_url() {
                return img_url;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public static class Q__img_url {}
        }
    }
}
