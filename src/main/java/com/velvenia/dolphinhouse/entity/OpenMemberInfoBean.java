package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class OpenMemberInfoBean {

    private OpenMemberInfoBean.DataBean data;

    public OpenMemberInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OpenMemberInfoBean.DataBean.GiftBean> gift;

        private OpenMemberInfoBean.DataBean.NewPriceBean new_price;

        public List<OpenMemberInfoBean.DataBean.GiftBean> getGift() {
            return gift;
        }

        public OpenMemberInfoBean.DataBean.NewPriceBean getNew_price() {
            return new_price;
        }

        public static class GiftBean {

            private String goods_name;

            private String goods_price;

            private String img_url;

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

        public static class NewPriceBean {

            private OpenMemberInfoBean.DataBean.NewPriceBean.QuarterBean quarter;

            private OpenMemberInfoBean.DataBean.NewPriceBean.WeekBean week;

            private OpenMemberInfoBean.DataBean.NewPriceBean.YearBean year;

            public OpenMemberInfoBean.DataBean.NewPriceBean.QuarterBean getQuarter() {
                return quarter;
            }

            public OpenMemberInfoBean.DataBean.NewPriceBean.WeekBean getWeek() {
                return week;
            }

            public OpenMemberInfoBean.DataBean.NewPriceBean.YearBean getYear() {
                return year;
            }

            public static class QuarterBean {

                private String bottom_text;

                private String buy_price;

                private String coupon;

                private String origin_price;

                public String getBottom_text() {
                    return bottom_text;
                }

                public String getBuy_price() {
                    return buy_price;
                }

                public String getCoupon() {
                    return coupon;
                }

                public String getOrigin_price() {
                    return origin_price;
                }
            }

            public static class WeekBean {

                private String bottom_text;

                private String buy_price;

                private String coupon;

                private String highlight;

                private String origin_price;

                private String video_img;

                public String getBottom_text() {
                    return bottom_text;
                }

                public String getBuy_price() {
                    return buy_price;
                }

                public String getCoupon() {
                    return coupon;
                }

                public String getHighlight() {
                    return highlight;
                }

                public String getOrigin_price() {
                    return origin_price;
                }

                public String getVideo_img() {
                    return video_img;
                }
            }

            public static class YearBean {

                private int activity_flag;

                private String bottom_text;

                private String buy_price;

                private String coupon;

                private String origin_price;

                public int getActivity_flag() {
                    return activity_flag;
                }

                public String getBottom_text() {
                    return bottom_text;
                }

                public String getBuy_price() {
                    return buy_price;
                }

                public String getCoupon() {
                    return coupon;
                }

                public String getOrigin_price() {
                    return origin_price;
                }
            }
        }
    }
}
