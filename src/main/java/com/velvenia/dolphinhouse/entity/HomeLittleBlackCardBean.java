package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeLittleBlackCardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private String app_url;
            private String h5_coupon_url;
            private String h5_img_url;
            private String h5_pro_url;
            private ImginfoBean imginfo;
            private List<ProBean> pro;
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

            public ImginfoBean getImginfo() {
                return imginfo;
            }

            public List<ProBean> getPro() {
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
