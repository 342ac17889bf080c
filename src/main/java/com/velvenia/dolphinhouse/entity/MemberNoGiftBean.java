package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberNoGiftBean {

    private MemberNoGiftBean.DataBean data;

    public MemberNoGiftBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MemberNoGiftBean.DataBean.GiftBean> gift;

        public List<MemberNoGiftBean.DataBean.GiftBean> getGift() {
            return gift;
        }

        public static class GiftBean {

            private boolean act_id;

            private boolean goods_id;

            private String goods_name;

            private MemberNoGiftBean.DataBean.GiftBean.Q__goods_price goods_price;

            private MemberNoGiftBean.DataBean.GiftBean.Q__img_url img_url;

            public boolean getAct_id() {
                return act_id;
            }

            public boolean getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public MemberNoGiftBean.DataBean.GiftBean.Q__goods_price getGoods_price() {
                return goods_price;
            }

            public MemberNoGiftBean.DataBean.GiftBean.Q__img_url getImg_url() {
                return img_url;
            }

            public static class Q__goods_price {}

            public static class Q__img_url {}
        }
    }
}
