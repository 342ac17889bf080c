package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class UserPlayBackBean {

    private UserPlayBackBean.DataBean data;

    private int errno;

    public UserPlayBackBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<UserPlayBackBean.DataBean.PlayBackBean> list;

        public List<UserPlayBackBean.DataBean.PlayBackBean> getList() {
            return list;
        }

        public static class ListBean {
        }

        public static class PlayBackBean {

            private UserPlayBackBean.DataBean.PlayBackBean.Q__fans fans;

            private List<UserPlayBackBean.DataBean.PlayBackBean.GoodsListBean> goods_list;

            private String goods_total;

            private boolean live_id;

            private String nicked_name;

            private String pic;

            private boolean stream;

            private String title;

            private String user_img;

            public UserPlayBackBean.DataBean.PlayBackBean.Q__fans getFans() {
                return fans;
            }

            public List<UserPlayBackBean.DataBean.PlayBackBean.GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getGoods_total() {
                return goods_total;
            }

            public boolean getLive_id() {
                return live_id;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getPic() {
                return pic;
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

            public static class Q__fans {}

            public static class GoodsListBean {

                private UserPlayBackBean.DataBean.PlayBackBean.GoodsListBean.Q__logo_url logo_url;

                private String price;

                public UserPlayBackBean.DataBean.PlayBackBean.GoodsListBean.Q__logo_url getLogo_url() {
                    return logo_url;
                }

                public String getPrice() {
                    return price;
                }

                public static class Q__logo_url {}
            }
        }
    }
}
