package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class EditDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private RetBean ret;

        public RetBean getRet() {
            return ret;
        }

        public static class RetBean {

            private String content;
            private List<GoodsListBean> goods_list;
            private List<String> img;
            private String title;
            private List<TopicInfoBean> topic_info;

            public String getContent() {
                return content;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public List<String> getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public List<TopicInfoBean> getTopic_info() {
                return topic_info;
            }

            public static class GoodsListBean {

                private String goods_id;
                private String logo_url;
                private String member_price;
                private String name;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public String getMember_price() {
                    return member_price;
                }

                public String getName() {
                    return name;
                }
            }

            public static class TopicInfoBean {

                private String title;
                private String topic_id;

                public String getTitle() {
                    return title;
                }

                public String getTopic_id() {
                    return topic_id;
                }
            }
        }
    }
}
