package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class SearchResultBean {

    private DataBean data;
    private String errmsg;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private String brand_info;
        private List<BrandListBean> brand_list;
        private List<GoodsListBean> goods_list;
        private int isEnd;
        private List<SecondCategoryListBean> second_category_list;
        private List<String> tag_list;
        private String total;

        public String getBrand_info() {
            return brand_info;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public List<SecondCategoryListBean> getSecond_category_list() {
            return second_category_list;
        }

        public List<String> getTag_list() {
            return tag_list;
        }

        public String getTotal() {
            return total;
        }

        public static class BrandListBean {

            private String brand_id;
            private String logo_url;
            private String name;
            private boolean select;

            public String getBrand_id() {
                return brand_id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class GoodsListBean {

            private String act_id;
            private String act_logo_url;
            private ActinfoBean actinfo;
            private String china_goods_price;
            private String china_vip_price;
            private boolean exposure;
            private BusinessInfo goods_business_info;
            private int goods_h5_url;
            private String goods_id;
            private String ht_china_goods_price;
            private int inversion;
            private IsBuyedBean is_buyed;
            private int is_vip;
            private String logo_url;
            private String name;
            private String p_from;
            private String parcel;
            private String price_text;
            private int returnBeans;
            private String sku_buoy;
            private String sku_icon;
            private String sku_id;
            private List<TagBean> tag_list;
            private String trace_id;
            private String trace_info;

            public String getAct_id() {
                return act_id;
            }

            public String getAct_logo_url() {
                return act_logo_url;
            }

            public ActinfoBean getActinfo() {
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

            public BusinessInfo getGoods_business_info() {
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

            public IsBuyedBean getIs_buyed() {
                return is_buyed;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getLogo_url() {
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

            public String getPrice_text() {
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

            public List<TagBean> getTag_list() {
                return tag_list;
            }

            public String getTrace_id() {
                return trace_id;
            }

            public String getTrace_info() {
                return trace_info;
            }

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
            private String logo_url;

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getLogo_url() {
                return logo_url;
            }
        }
    }
}
