package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeXinRenBean {

    private HomeXinRenBean.DataBean data;

    public HomeXinRenBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeXinRenBean.DataBean.GoodsListBean> goods_list;

        public List<HomeXinRenBean.DataBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private boolean act_id;

            private String goods_id;

            private HomeXinRenBean.DataBean.GoodsListBean.Q__logo_url logo_url;

            private String price;

            private String sku_name;

            public boolean getAct_id() {
                return act_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public HomeXinRenBean.DataBean.GoodsListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getPrice() {
                return price;
            }

            public String getSku_name() {
                return sku_name;
            }

            public static class Q__logo_url {}
        }
    }
}
