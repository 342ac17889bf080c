package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class UserPlayBackBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<PlayBackBean> list;

        public List<PlayBackBean> getList() {
            return list;
        }

        public static class ListBean {
        }

        public static class PlayBackBean {

            private String fans;
            private List<GoodsListBean> goods_list;
            private String goods_total;
            private String live_id;
            private String nicked_name;
            private String pic;
            private String stream;
            private String title;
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

            public String getLive_id() {
                return live_id;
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

            public String getTitle() {
                return title;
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
