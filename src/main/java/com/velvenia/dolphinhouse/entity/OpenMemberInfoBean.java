package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class OpenMemberInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GiftBean> gift;
        private NewPriceBean new_price;

        public List<GiftBean> getGift() {
            return gift;
        }

        public NewPriceBean getNew_price() {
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

            private QuarterBean quarter;
            private WeekBean week;
            private YearBean year;

            public QuarterBean getQuarter() {
                return quarter;
            }

            public WeekBean getWeek() {
                return week;
            }

            public YearBean getYear() {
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
