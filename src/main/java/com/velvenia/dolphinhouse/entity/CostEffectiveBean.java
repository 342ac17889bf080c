package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CostEffectiveBean {

    private List<BannerListBean> banner_list;
    private List<ListBean> list;
    private TopCmsBean top_cms;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    public TopCmsBean getTop_cms() {
        return top_cms;
    }

    public static class BannerListBean {

        private String banner_logo;

        public String getBanner_logo() {
            return banner_logo;
        }
    }

    public static class ListBean {

        private List<CategoryListBean> category_list;
        private String end_time;
        private String start_time;
        private String tab_time;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTab_time() {
            return tab_time;
        }

        public static class CategoryListBean {

            private String category_href;
            private String category_id;
            private String category_img;
            private String category_name;
            private List<GoodsListBean> goods_list;
            private String min_price;

            public String getCategory_href() {
                return category_href;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_img() {
                return category_img;
            }

            public String getCategory_name() {
                return category_name;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getMin_price() {
                return min_price;
            }

            public static class GoodsListBean extends BaseGoodsInfo {

                private String discount;
                private String member_price;
                private String notice_status;
                private String origin_price;

                public String getDiscount() {
                    return discount;
                }

                public String getMember_price() {
                    return member_price;
                }

                public String getNotice_status() {
                    return notice_status;
                }

                public void setNotice_status(String notice_status) {
                    this.notice_status = notice_status;
                }

                public String getOrigin_price() {
                    return origin_price;
                }
            }
        }
    }

    public static class TopCmsBean {

        private String href;
        private String open;
        private String proportion;

        public String getHref() {
            return href;
        }

        public String getOpen() {
            return open;
        }

        public String getProportion() {
            return proportion;
        }
    }
}
