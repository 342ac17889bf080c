package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class MemberNoZXBean {

    private MemberNoZXBean.DataBean data;

    public MemberNoZXBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MemberNoZXBean.DataBean.BanjiaBean> banjia;

        private List<MemberNoZXBean.DataBean.ChengbenBean> chengben;

        private List<MemberNoZXBean.DataBean.ZhekouBean> zhekou;

        public List<MemberNoZXBean.DataBean.BanjiaBean> getBanjia() {
            return banjia;
        }

        public List<MemberNoZXBean.DataBean.ChengbenBean> getChengben() {
            return chengben;
        }

        public List<MemberNoZXBean.DataBean.ZhekouBean> getZhekou() {
            return zhekou;
        }

        public static class BanjiaBean {

            private boolean act_id;

            private boolean goods_id;

            private String goods_name;

            private String goods_prce_origin;

            private String goods_price_vip;

            private MemberNoZXBean.DataBean.BanjiaBean.Q__img_url img_url;

            public boolean getAct_id() {
                return act_id;
            }

            public boolean getGoods_id() {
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

            public MemberNoZXBean.DataBean.BanjiaBean.Q__img_url getImg_url() {
                return img_url;
            }

            public static class Q__img_url {}
        }

        public static class ChengbenBean {

            private boolean act_id;

            private boolean goods_id;

            private String goods_name;

            private String goods_prce_origin;

            private String goods_price_vip;

            private MemberNoZXBean.DataBean.ChengbenBean.Q__img_url img_url;

            public boolean getAct_id() {
                return act_id;
            }

            public boolean getGoods_id() {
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

            public MemberNoZXBean.DataBean.ChengbenBean.Q__img_url getImg_url() {
                return img_url;
            }

            public static class Q__img_url {}
        }

        public static class ZhekouBean {

            private boolean act_id;

            private boolean goods_id;

            private String goods_name;

            private String goods_prce_origin;

            private String goods_price_vip;

            private MemberNoZXBean.DataBean.ZhekouBean.Q__img_url img_url;

            public boolean getAct_id() {
                return act_id;
            }

            public boolean getGoods_id() {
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

            public MemberNoZXBean.DataBean.ZhekouBean.Q__img_url getImg_url() {
                return img_url;
            }

            public static class Q__img_url {}
        }
    }
}
