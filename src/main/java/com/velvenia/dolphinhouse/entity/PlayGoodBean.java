package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class PlayGoodBean {

    private PlayGoodBean.DataBean data;

    public PlayGoodBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PlayGoodBean.DataBean.GoodsBean> goods;

        public List<PlayGoodBean.DataBean.GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private String act_id;

            private String community_type;

            private String goods_id;

            private String is_delect;

            private int is_seckill;

            private PlayGoodBean.DataBean.GoodsBean.Q__logo_url logo_url;

            private String name;

            private String p_from;

            private String price;

            private String seckill_price;

            public String getAct_id() {
                return act_id;
            }

            public String getCommunity_type() {
                return community_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getIs_delect() {
                return is_delect;
            }

            public int getIs_seckill() {
                return is_seckill;
            }

            public PlayGoodBean.DataBean.GoodsBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public String getP_from() {
                return p_from;
            }

            public String getPrice() {
                return price;
            }

            public String getSeckill_price() {
                return seckill_price;
            }

            public static class Q__logo_url {}
        }
    }
}
