package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchResultBean {

    private SearchResultBean.DataBean data;

    private String errmsg;

    private int errno;

    public SearchResultBean.DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private SearchResultBean.DataBean.Q__brand_info brand_info;

        private List<SearchResultBean.DataBean.BrandListBean> brand_list;

        private List<SearchResultBean.DataBean.GoodsListBean> goods_list;

        private int isEnd;

        private List<SearchResultBean.DataBean.SecondCategoryListBean> second_category_list;

        private List<String> tag_list;

        private String total;

        public SearchResultBean.DataBean.Q__brand_info getBrand_info() {
            return brand_info;
        }

        public List<SearchResultBean.DataBean.BrandListBean> getBrand_list() {
            return brand_list;
        }

        public List<SearchResultBean.DataBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public List<SearchResultBean.DataBean.SecondCategoryListBean> getSecond_category_list() {
            return second_category_list;
        }

        public List<String> getTag_list() {
            return tag_list;
        }

        public String getTotal() {
            return total;
        }

        public static class Q__brand_info {}

        public static class BrandListBean {

            private String brand_id;

            private SearchResultBean.DataBean.BrandListBean.Q__logo_url logo_url;

            private String name;

            private boolean select;

            public String getBrand_id() {
                return brand_id;
            }

            public SearchResultBean.DataBean.BrandListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class Q__logo_url {}
        }

        public static class GoodsListBean {

            private String act_id;

            private String act_logo_url;

            private SearchResultBean.DataBean.GoodsListBean.ActinfoBean actinfo;

            private String china_goods_price;

            private String china_vip_price;

            private boolean exposure;

            private SearchResultBean.DataBean.GoodsListBean.BusinessInfo goods_business_info;

            private int goods_h5_url;

            private String goods_id;

            private String ht_china_goods_price;

            private int inversion;

            private SearchResultBean.DataBean.GoodsListBean.IsBuyedBean is_buyed;

            private int is_vip;

            private SearchResultBean.DataBean.GoodsListBean.Q__logo_url logo_url;

            private String name;

            private String p_from;

            private String parcel;

            private SearchResultBean.DataBean.GoodsListBean.Q__price_text price_text;

            private int returnBeans;

            private String sku_buoy;

            private String sku_icon;

            private String sku_id;

            private List<SearchResultBean.DataBean.GoodsListBean.TagBean> tag_list;

            private String trace_id;

            private String trace_info;

            public String getAct_id() {
                return act_id;
            }

            public String getAct_logo_url() {
                return act_logo_url;
            }

            public SearchResultBean.DataBean.GoodsListBean.ActinfoBean getActinfo() {
                return actinfo;
            }

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public String getChina_vip_price() {
                return china_vip_price;
            }

            public boolean isExposure() {
                return exposure;
            }

            public void setExposure(boolean exposure) {
                this.exposure = exposure;
            }

            public SearchResultBean.DataBean.GoodsListBean.BusinessInfo getGoods_business_info() {
                return goods_business_info;
            }

            public int getGoods_h5_url() {
                return goods_h5_url;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getHt_china_goods_price() {
                return ht_china_goods_price;
            }

            public int getInversion() {
                return inversion;
            }

            public SearchResultBean.DataBean.GoodsListBean.IsBuyedBean getIs_buyed() {
                return is_buyed;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public SearchResultBean.DataBean.GoodsListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public String getP_from() {
                return p_from;
            }

            public String getParcel() {
                return parcel;
            }

            public SearchResultBean.DataBean.GoodsListBean.Q__price_text getPrice_text() {
                return price_text;
            }

            public int getReturnBeans() {
                return returnBeans;
            }

            public String getSku_buoy() {
                return sku_buoy;
            }

            public String getSku_icon() {
                return sku_icon;
            }

            public String getSku_id() {
                return sku_id;
            }

            public List<SearchResultBean.DataBean.GoodsListBean.TagBean> getTag_list() {
                return tag_list;
            }

            public String getTrace_id() {
                return trace_id;
            }

            public String getTrace_info() {
                return trace_info;
            }

            public static class Q__logo_url {}

            public static class Q__price_text {}

            public static class ActinfoBean {

                private String act_text;

                public String getAct_text() {
                    return act_text;
                }
            }

            public static class BusinessInfo {

                private int is_show;

                private String tag_name;

                private int type;

                public int getIs_show() {
                    return is_show;
                }

                public String getTag_name() {
                    return tag_name;
                }

                public int getType() {
                    return type;
                }
            }

            public static class IsBuyedBean {

                private int is_buyed;

                private String text;

                public int getIs_buyed() {
                    return is_buyed;
                }

                public String getText() {
                    return text;
                }
            }

            public static class TagBean {

                private String name;

                private int type;

                public String getName() {
                    return name;
                }

                public int getType() {
                    return type;
                }
            }
        }

        public static class SecondCategoryListBean {

            private String category_id;

            private String category_name;

            private SearchResultBean.DataBean.SecondCategoryListBean.Q__logo_url logo_url;

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public SearchResultBean.DataBean.SecondCategoryListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public static class Q__logo_url {}
        }
    }
}
