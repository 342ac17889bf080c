package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberNoZXBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BanjiaBean> banjia;
        private List<ChengbenBean> chengben;
        private List<ZhekouBean> zhekou;

        public List<BanjiaBean> getBanjia() {
            return banjia;
        }

        public List<ChengbenBean> getChengben() {
            return chengben;
        }

        public List<ZhekouBean> getZhekou() {
            return zhekou;
        }

        public static class BanjiaBean {

            private String act_id;
            private String goods_id;
            private String goods_name;
            private String goods_prce_origin;
            private String goods_price_vip;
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

            public String getGoods_prce_origin() {
                return goods_prce_origin;
            }

            public String getGoods_price_vip() {
                return goods_price_vip;
            }

            public String getImg_url() {
                return img_url;
            }
        }

        public static class ChengbenBean {

            private String act_id;
            private String goods_id;
            private String goods_name;
            private String goods_prce_origin;
            private String goods_price_vip;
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

            public String getGoods_prce_origin() {
                return goods_prce_origin;
            }

            public String getGoods_price_vip() {
                return goods_price_vip;
            }

            public String getImg_url() {
                return img_url;
            }
        }

        public static class ZhekouBean {

            private String act_id;
            private String goods_id;
            private String goods_name;
            private String goods_prce_origin;
            private String goods_price_vip;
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

            public String getGoods_prce_origin() {
                return goods_prce_origin;
            }

            public String getGoods_price_vip() {
                return goods_price_vip;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
