package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberNoGiftBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GiftBean> gift;

        public List<GiftBean> getGift() {
            return gift;
        }

        public static class GiftBean {

            private String act_id;
            private String goods_id;
            private String goods_name;
            private String goods_price;
            private String img_url;

            public String getAct_id() {
                return act_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
