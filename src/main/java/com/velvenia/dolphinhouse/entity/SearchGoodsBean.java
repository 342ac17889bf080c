package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchGoodsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsListBean> goods_list;
        private int hasMore;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public int getHasMore() {
            return hasMore;
        }

        public static class GoodsListBean {

            private String china_vip_price;
            private int community_type;
            private String coupon_name;
            private String goods_id;
            private String logo_url;
            private String name;

            public String getChina_vip_price() {
                return china_vip_price;
            }

            public int getCommunity_type() {
                return community_type;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }
        }
    }
}
