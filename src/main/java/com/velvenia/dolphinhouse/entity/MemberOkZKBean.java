package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberOkZKBean {

    private MemberOkZKBean.DataBean data;

    public MemberOkZKBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MemberOkZKBean.DataBean.Q__list__E> list;

        public List<MemberOkZKBean.DataBean.Q__list__E> getList() {
            return list;
        }

        public static class Q__list__E {}

        public static class ListBean {

            private boolean act_id;

            private String china_goods_price;

            private String china_vip_price;

            private boolean goods_id;

            private MemberOkZKBean.DataBean.ListBean.Q__logo_url logo_url;

            private String name;

            public boolean getAct_id() {
                return act_id;
            }

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public String getChina_vip_price() {
                return china_vip_price;
            }

            public boolean getGoods_id() {
                return goods_id;
            }

            public MemberOkZKBean.DataBean.ListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public static class Q__logo_url {}
        }
    }
}
