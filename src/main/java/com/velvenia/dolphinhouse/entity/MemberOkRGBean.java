package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberOkRGBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String act_id;
            private String china_goods_price;
            private String china_vip_price;
            private String goods_id;
            private String logo_url;
            private String name;

            public String getAct_id() {
                return act_id;
            }

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public String getChina_vip_price() {
                return china_vip_price;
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
