package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class RecommendedListBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String fans;
            private List<GoodsListBean> goods_list;
            private String goods_total;
            private String is_show_coupon;
            private String live_id;
            private String nav_type;
            private String nicked_name;
            private String pic;
            private String stream;
            private String time;
            private String title;
            private String user_appointment;
            private String user_desc;
            private String user_img;

            public String getFans() {
                return fans;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getGoods_total() {
                return goods_total;
            }

            public String getIs_show_coupon() {
                return is_show_coupon;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getNav_type() {
                return nav_type;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getPic() {
                return pic;
            }

            public String getStream() {
                return stream;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public void setUser_appointment(String user_appointment) {
                this.user_appointment = user_appointment;
            }

            public String getUser_desc() {
                return user_desc;
            }

            public String getUser_img() {
                return user_img;
            }

            public static class GoodsListBean {

                private String logo_url;
                private String price;

                public String getLogo_url() {
                    return logo_url;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
