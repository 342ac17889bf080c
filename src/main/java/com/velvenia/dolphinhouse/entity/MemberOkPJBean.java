package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberOkPJBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String act_id;
            private String comment;
            private String goods_id;
            private String goods_name;
            private String goods_prce_origin;
            private String goods_price_vip;
            private String img_url;
            private String user_img;
            private String user_name;

            public String getAct_id() {
                return act_id;
            }

            public String getComment() {
                return comment;
            }

            public String getGoods_id() {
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

            public String getImg_url() {
                return img_url;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
