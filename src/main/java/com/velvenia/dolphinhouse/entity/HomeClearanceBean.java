package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeClearanceBean {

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

            private String clearance_id;
            private String clearance_price;
            private String goods_id;
            private String goods_name;
            private String goods_original_price;
            private String logo_url;
            private String sku_id;
            private String sku_name;
            private String trace_id;
            private String trace_info;

            public String getClearance_id() {
                return clearance_id;
            }

            public String getClearance_price() {
                return clearance_price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_original_price() {
                return goods_original_price;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSku_name() {
                return sku_name;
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
