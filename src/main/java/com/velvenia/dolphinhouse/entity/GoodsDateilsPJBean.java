package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class GoodsDateilsPJBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private List<GoodsUgcListBean> goods_ugc_list;
        private int total;

        public List<GoodsUgcListBean> getGoods_ugc_list() {
            return goods_ugc_list;
        }

        public int getTotal() {
            return total;
        }

        public static class GoodsUgcListBean {

            private String comment;
            private String create_time;
            private List<String> img_Url;
            private String nicked_name;
            private String user_img;

            public String getComment() {
                return comment;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getImg_Url() {
                return img_Url;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getUser_img() {
                return user_img;
            }
        }
    }
}
