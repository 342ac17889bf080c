package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class DiscoverBean {

    public static class DataBean {

        public static class ListBean {

            private boolean act_id;

            private List<DiscoverBean.DataBean.ListBean.Q__buy_user_list__E> buy_user_list;

            private String content;

            private String create_time;

            private boolean goods_id;

            private DiscoverBean.DataBean.ListBean.GoodsInfoBean goods_info;

            private List<String> img_list;

            private int num;

            private String praise_num;

            private String recommend_id;

            private String sale_num_people;

            private DiscoverBean.DataBean.ListBean.Q__user_id user_id;

            private String user_img;

            private String user_name;

            public boolean getAct_id() {
                return act_id;
            }

            public List<DiscoverBean.DataBean.ListBean.Q__buy_user_list__E> getBuy_user_list() {
                return buy_user_list;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public boolean getGoods_id() {
                return goods_id;
            }

            public DiscoverBean.DataBean.ListBean.GoodsInfoBean getGoods_info() {
                return goods_info;
            }

            public List<String> getImg_list() {
                return img_list;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPraise_num() {
                return praise_num;
            }

            public void setPraise_num(String praise_num) {
                this.praise_num = praise_num;
            }

            public String getRecommend_id() {
                return recommend_id;
            }

            public String getSale_num_people() {
                return sale_num_people;
            }

            public DiscoverBean.DataBean.ListBean.Q__user_id getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public static class Q__buy_user_list__E {}

            public static class Q__user_id {}

            public static class GoodsInfoBean {

                private DiscoverBean.DataBean.ListBean.GoodsInfoBean.Q__logo_url logo_url;

                private String member_price;

                private String name;

                private String price;

                public DiscoverBean.DataBean.ListBean.GoodsInfoBean.Q__logo_url getLogo_url() {
                    return logo_url;
                }

                public String getMember_price() {
                    return member_price;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public static class Q__logo_url {}
            }
        }
    }
}
