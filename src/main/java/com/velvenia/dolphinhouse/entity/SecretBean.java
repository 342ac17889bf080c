package com.velvenia.dolphinhouse.entity;

public class SecretBean {

    private SecretBean.DataBean data;

    private int errno;

    public SecretBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private SecretBean.DataBean.Q__alert_content alert_content;

        private SecretBean.DataBean.CouponInfoBean coupon_info;

        private SecretBean.DataBean.GoodsInfoBean goods_info;

        private String id;

        private String is_alert;

        private String is_live;

        private int is_login;

        private String is_match;

        private SecretBean.DataBean.KeyBean key;

        private SecretBean.DataBean.LiveInfoBean live_info;

        private SecretBean.DataBean.Q__secret_name secret_name;

        private SecretBean.DataBean.Q__secret_source secret_source;

        private String share_user_id;

        private String type;

        private String url;

        public SecretBean.DataBean.Q__alert_content getAlert_content() {
            return alert_content;
        }

        public SecretBean.DataBean.CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public SecretBean.DataBean.GoodsInfoBean getGoods_info() {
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

        public SecretBean.DataBean.KeyBean getKey() {
            return key;
        }

        public SecretBean.DataBean.LiveInfoBean getLive_info() {
            return live_info;
        }

        public SecretBean.DataBean.Q__secret_name getSecret_name() {
            return secret_name;
        }

        public SecretBean.DataBean.Q__secret_source getSecret_source() {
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

        public static class Q__alert_content {}

        public static class Q__secret_name {}

        public static class Q__secret_source {}

        public static class CouponInfoBean {

            private String value;

            public String getValue() {
                return value;
            }
        }

        public static class GoodsInfoBean {

            private SecretBean.DataBean.GoodsInfoBean.Q__logo_url logo_url;

            private String name;

            public SecretBean.DataBean.GoodsInfoBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public static class Q__logo_url {}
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

            private boolean live_id;

            private String nicked_name;

            private String pic;

            private boolean share_user_idX;

            private String status;

            private String status_desc;

            private boolean stream;

            private String title;

            private String user_img;

            public boolean getLive_id() {
                return live_id;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getPic() {
                return pic;
            }

            public boolean getShare_user_idX() {
                return share_user_idX;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public boolean getStream() {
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
