package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class DiscoverBean {

    public static class DataBean {

        public static class ListBean {

            private String act_id;
            private List<String> buy_user_list;
            private String content;
            private String create_time;
            private String goods_id;
            private GoodsInfoBean goods_info;
            private List<String> img_list;
            private int num;
            private String praise_num;
            private String recommend_id;
            private String sale_num_people;
            private String user_id;
            private String user_img;
            private String user_name;

            public String getAct_id() {
                return act_id;
            }

            public List<String> getBuy_user_list() {
                return buy_user_list;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public GoodsInfoBean getGoods_info() {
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

            public String getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public static class GoodsInfoBean {

                private String logo_url;
                private String member_price;
                private String name;
                private String price;

                public String getLogo_url() {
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
            }
        }
    }
}
