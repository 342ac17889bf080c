package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class WebViewShareBean {

    private DataBean data;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public static class DataBean {

        private String act_id;
        private String activityId;
        private String appid;
        private String beens_number;
        private String desc;
        private String destination;
        private String detail;
        private String disable_sale_tip;
        private String endTime;
        private String goods_id;
        private List<HbFqInfoBean> hb_fq_info;
        private String hb_fq_num;
        private String image;
        private String imgUrl;
        private String isDetail;
        private String isShow;
        private String latitude;
        private String link;
        private String live_id;
        private String longitude;
        private String orderid;
        private String p_form;
        private String p_from;
        private String page_source;
        private String path;
        private double percent;
        private String phoneCode;
        private String secene;
        private String seckill_info;
        private String sku_id;
        private List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> sku_list;
        private int startRemindTime;
        private String startTime;
        private String status;
        private String stream;
        private String title;
        private String url;

        public String getAct_id() {
            return act_id;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getAppid() {
            return appid;
        }

        public String getBeens_number() {
            return beens_number;
        }

        public String getDesc() {
            return desc;
        }

        public String getDestination() {
            return destination;
        }

        public String getDetail() {
            return detail;
        }

        public String getDisable_sale_tip() {
            return disable_sale_tip;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public List<HbFqInfoBean> getHb_fq_info() {
            return hb_fq_info;
        }

        public String getHb_fq_num() {
            return hb_fq_num;
        }

        public String getImage() {
            return image;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsDetail() {
            return isDetail;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLink() {
            return link;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getP_form() {
            return p_form;
        }

        public String getP_from() {
            return p_from;
        }

        public String getPage_source() {
            return page_source;
        }

        public String getPath() {
            return path;
        }

        public double getPercent() {
            return percent;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public String getSecene() {
            return secene;
        }

        public String getSeckill_info() {
            return seckill_info;
        }

        public String getSku_id() {
            return sku_id;
        }

        public List<GoodsDateilsBean.DataBean.GoodsDetailBean.SkuListBean> getSku_list() {
            return sku_list;
        }

        public int getStartRemindTime() {
            return startRemindTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStream() {
            return stream;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public static class HbFqInfoBean {

            private String hb_each_service_fee;
            private String hb_fq_each_price;
            private String hb_fq_num;

            public String getHb_each_service_fee() {
                return hb_each_service_fee;
            }

            public String getHb_fq_each_price() {
                return hb_fq_each_price;
            }

            public String getHb_fq_num() {
                return hb_fq_num;
            }
        }
    }
}
