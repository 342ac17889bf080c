package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class PlayGoodBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private String act_id;
            private String community_type;
            private String goods_id;
            private String is_delect;
            private int is_seckill;
            private String logo_url;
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

            public String getLogo_url() {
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
        }
    }
}
