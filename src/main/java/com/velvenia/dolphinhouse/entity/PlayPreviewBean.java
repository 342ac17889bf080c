package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class PlayPreviewBean {

    private DataBean data;
    private String errmsg;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String app_key;
        private String coupon_flag;
        private List<GoodsListBean> goods_list;
        private InfoBean info;
        private String num;
        private String url;
        private UserBean user;

        public String getApp_key() {
            return app_key;
        }

        public String getCoupon_flag() {
            return coupon_flag;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }

        public UserBean getUser() {
            return user;
        }

        public static class GoodsListBean {

            private String community_type;
            private String goods_id;
            private int is_seckill;
            private String logo_url;
            private String name;
            private String price;
            private String seckill_price;

            public String getCommunity_type() {
                return community_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public int getIs_seckill() {
                return is_seckill;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getSeckill_price() {
                return seckill_price;
            }
        }

        public static class InfoBean {

            private String live_id;
            private String pic;
            private String room_id;
            private String stream;
            private String title;

            public String getLive_id() {
                return live_id;
            }

            public String getPic() {
                return pic;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getStream() {
                return stream;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class UserBean {

            private String accid;
            private String token;

            public String getAccid() {
                return accid;
            }

            public String getToken() {
                return token;
            }
        }
    }
}
