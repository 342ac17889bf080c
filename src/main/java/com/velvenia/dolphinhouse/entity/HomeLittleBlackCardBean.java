package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeLittleBlackCardBean {

    private HomeLittleBlackCardBean.DataBean data;

    public HomeLittleBlackCardBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private HomeLittleBlackCardBean.DataBean.InfoBean info;

        public HomeLittleBlackCardBean.DataBean.InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private String app_url;

            private String h5_coupon_url;

            private String h5_img_url;

            private String h5_pro_url;

            private HomeLittleBlackCardBean.DataBean.InfoBean.ImginfoBean imginfo;

            private List<HomeLittleBlackCardBean.DataBean.InfoBean.ProBean> pro;

            private int status;

            public String getApp_url() {
                return app_url;
            }

            public String getH5_coupon_url() {
                return h5_coupon_url;
            }

            public String getH5_img_url() {
                return h5_img_url;
            }

            public String getH5_pro_url() {
                return h5_pro_url;
            }

            public HomeLittleBlackCardBean.DataBean.InfoBean.ImginfoBean getImginfo() {
                return imginfo;
            }

            public List<HomeLittleBlackCardBean.DataBean.InfoBean.ProBean> getPro() {
                return pro;
            }

            public int getStatus() {
                return status;
            }

            public static class ImginfoBean {

                private String coupon_img;

                private List<String> img;

                public String getCoupon_img() {
                    return coupon_img;
                }

                public List<String> getImg() {
                    return img;
                }
            }

            public static class ProBean {

                private String img_url;

                public String getImg_url() {
                    return img_url;
                }
            }
        }
    }
}
