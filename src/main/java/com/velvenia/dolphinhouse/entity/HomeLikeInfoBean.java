package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeLikeInfoBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private int hasMore;
        private List<ListBean> list;
        private int num;

        public int getHasMore() {
            return hasMore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getNum() {
            return num;
        }

        public static class ListBean {

            private String act_id;
            private String china_goods_price;
            private String china_vip_price;
            private boolean exposure;
            private boolean getGuessLove;
            private RecommendGoodsBean goods;
            private String goods_id;
            private int interest_open;
            private int item_type;
            private String logo_url;
            private String name;
            private boolean notInterestedInDisplay;
            private RecommendNoteBean note;
            private OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean oneThousandPeopleIntoAdvertisingBean;
            private OneThousandPeopleIntoGuessLoveBean oneThousandPeopleIntoGuessLoveBean;
            private String p_from;
            private RecommendHotSellBean rank_list;
            private int returnBeans;
            private String sku_id;
            private List<Tag> tag_list;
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

            public boolean isExposure() {
                return exposure;
            }

            public void setExposure(boolean exposure) {
                this.exposure = exposure;
            }

            public boolean isGetGuessLove() {
                return getGuessLove;
            }

            public void setGetGuessLove(boolean getGuessLove) {
                this.getGuessLove = getGuessLove;
            }

            public RecommendGoodsBean getGoods() {
                return goods;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public int getInterest_open() {
                return interest_open;
            }

            public int getItem_type() {
                return item_type;
            }

            public void setItem_type(int item_type) {
                this.item_type = item_type;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public boolean isNotInterestedInDisplay() {
                return notInterestedInDisplay;
            }

            public void setNotInterestedInDisplay(boolean notInterestedInDisplay) {
                this.notInterestedInDisplay = notInterestedInDisplay;
            }

            public RecommendNoteBean getNote() {
                return note;
            }

            public OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean getOneThousandPeopleIntoAdvertisingBean() {
                return oneThousandPeopleIntoAdvertisingBean;
            }

            public void setOneThousandPeopleIntoAdvertisingBean(OneThousandPeopleIntoAdvertisingBean.DataBean.ListBean oneThousandPeopleIntoAdvertisingBean) {
                this.oneThousandPeopleIntoAdvertisingBean = oneThousandPeopleIntoAdvertisingBean;
            }

            public OneThousandPeopleIntoGuessLoveBean getOneThousandPeopleIntoGuessLoveBean() {
                return oneThousandPeopleIntoGuessLoveBean;
            }

            public void setOneThousandPeopleIntoGuessLoveBean(OneThousandPeopleIntoGuessLoveBean oneThousandPeopleIntoGuessLoveBean) {
                this.oneThousandPeopleIntoGuessLoveBean = oneThousandPeopleIntoGuessLoveBean;
            }

            public String getP_from() {
                return p_from;
            }

            public RecommendHotSellBean getRank_list() {
                return rank_list;
            }

            public int getReturnBeans() {
                return returnBeans;
            }

            public String getSku_id() {
                return sku_id;
            }

            public List<Tag> getTag_list() {
                return tag_list;
            }

            public String getTrace_id() {
                return trace_id;
            }

            public String getTrace_info() {
                return trace_info;
            }

            public static class Tag {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
