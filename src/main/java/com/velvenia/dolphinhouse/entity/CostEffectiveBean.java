package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class CostEffectiveBean {

    private List<CostEffectiveBean.BannerListBean> banner_list;

    private List<CostEffectiveBean.ListBean> list;

    private CostEffectiveBean.TopCmsBean top_cms;

    public List<CostEffectiveBean.BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<CostEffectiveBean.ListBean> getList() {
        return list;
    }

    public CostEffectiveBean.TopCmsBean getTop_cms() {
        return top_cms;
    }

    public static class BannerListBean {

        private String banner_logo;

        public String getBanner_logo() {
            return banner_logo;
        }
    }

    public static class ListBean {

        private List<CostEffectiveBean.ListBean.CategoryListBean> category_list;

        private CostEffectiveBean.ListBean.Q__end_time end_time;

        private CostEffectiveBean.ListBean.Q__start_time start_time;

        private String tab_time;

        public List<CostEffectiveBean.ListBean.CategoryListBean> getCategory_list() {
            return category_list;
        }

        public CostEffectiveBean.ListBean.Q__end_time getEnd_time() {
            return end_time;
        }

        public CostEffectiveBean.ListBean.Q__start_time getStart_time() {
            return start_time;
        }

        public String getTab_time() {
            return tab_time;
        }

        public static class Q__end_time {}

        public static class Q__start_time {}

        public static class CategoryListBean {

            private CostEffectiveBean.ListBean.CategoryListBean.Q__category_href category_href;

            private CostEffectiveBean.ListBean.CategoryListBean.Q__category_id category_id;

            private CostEffectiveBean.ListBean.CategoryListBean.Q__category_img category_img;

            private String category_name;

            private List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> goods_list;

            private CostEffectiveBean.ListBean.CategoryListBean.Q__min_price min_price;

            public CostEffectiveBean.ListBean.CategoryListBean.Q__category_href getCategory_href() {
                return category_href;
            }

            public CostEffectiveBean.ListBean.CategoryListBean.Q__category_id getCategory_id() {
                return category_id;
            }

            public CostEffectiveBean.ListBean.CategoryListBean.Q__category_img getCategory_img() {
                return category_img;
            }

            public String getCategory_name() {
                return category_name;
            }

            public List<CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public CostEffectiveBean.ListBean.CategoryListBean.Q__min_price getMin_price() {
                return min_price;
            }

            public static class Q__category_href {}

            public static class Q__category_id {}

            public static class Q__category_img {}

            public static class Q__min_price {}

            public static class GoodsListBean {

                private CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean.Q__act_id act_id;

                private CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean.DefaultSkuBean default_sku;

                private String discount;

                private CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean.Q__goods_id goods_id;

                private String goods_name;

                private CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean.Q__logo_url logo_url;

                private String member_price;

                private String notice_status;

                private String origin_price;

                public CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean.Q__act_id getAct_id() {
                    return act_id;
                }

                public CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean.DefaultSkuBean getDefault_sku() {
                    return default_sku;
                }

                public String getDiscount() {
                    return discount;
                }

                public CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean.Q__goods_id getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public CostEffectiveBean.ListBean.CategoryListBean.GoodsListBean.Q__logo_url getLogo_url() {
                    return logo_url;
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

                public static class Q__act_id {}

                public static class Q__goods_id {}

                public static class Q__logo_url {}

                public static class DefaultSkuBean {

                    private String sku_name;

                    public String getSku_name() {
                        return sku_name;
                    }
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
