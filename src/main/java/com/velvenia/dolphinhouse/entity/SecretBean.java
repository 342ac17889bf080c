package com.velvenia.dolphinhouse.entity;

public class SecretBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String alert_content;
        private CouponInfoBean coupon_info;
        private GoodsInfoBean goods_info;
        private String id;
        private String is_alert;
        private String is_live;
        private int is_login;
        private String is_match;
        private KeyBean key;
        private LiveInfoBean live_info;
        private String secret_name;
        private String secret_source;
        private String share_user_id;
        private String type;
        private String url;

        public String getAlert_content() {
            return alert_content;
        }

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public String getId() {
            return id;
        }

        public String getIs_alert() {
            return is_alert;
        }

        public String getIs_live() {
            return is_live;
        }

        public int getIs_login() {
            return is_login;
        }

        public String getIs_match() {
            return is_match;
        }

        public KeyBean getKey() {
            return key;
        }

        public LiveInfoBean getLive_info() {
            return live_info;
        }

        public String getSecret_name() {
            return secret_name;
        }

        public String getSecret_source() {
            return secret_source;
        }

        public String getShare_user_id() {
            return share_user_id;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public static class CouponInfoBean {

            private String value;

            public String getValue() {
                return value;
            }
        }

        public static class GoodsInfoBean {

            private String logo_url;
            private String name;

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }
        }

        public static class KeyBean {

            private String key_words;
            private String pay;
            private String type;

            public String getKey_words() {
                return key_words;
            }

            public String getPay() {
                return pay;
            }

            public String getType() {
                return type;
            }
        }

        public static class LiveInfoBean {

            private String live_id;
            private String nicked_name;
            private String pic;
            private String share_user_idX;
            private String status;
            private String status_desc;
            private String stream;
            private String title;
            private String user_img;

            public String getLive_id() {
                return live_id;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getPic() {
                return pic;
            }

            public String getShare_user_idX() {
                return share_user_idX;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public String getStream() {
                return stream;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_img() {
                return user_img;
            }
        }
    }
}
