package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeLimitBean {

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
            private String sku_id;
            private String trace_id;
            private String trace_info;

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

            public String getSku_id() {
                return sku_id;
            }

            public String getTrace_id() {
                return trace_id;
            }

            public String getTrace_info() {
                return trace_info;
            }
        }
    }
}
