package com.velvenia.dolphinhouse.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HomeBean {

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

        private int apecial_is_version;
        private List<FeatureAreaBean> featureArea;
        private List<FeatureAreaTopBean> featureAreaTop;
        private String gray;
        private IndexActBean index_act;
        private IndexTopUrlBean index_top_url;
        private InnerH5Bean innerH5;
        private String is_member;
        private String location_show;
        private List<MemeberIconsBean> member_icons;
        private NewUserDataBean newUserData;
        private NewuserAreaSettingBean newuser_area_setting;
        private String s_appNew;
        private String spell;
        private ToastInfoBeanX toastInfo;
        private List<TopBannerListBean> top_banner_list;

        public int getApecial_is_version() {
            return apecial_is_version;
        }

        public List<FeatureAreaBean> getFeatureArea() {
            return featureArea;
        }

        public List<FeatureAreaTopBean> getFeatureAreaTop() {
            return featureAreaTop;
        }

        public String getGray() {
            return gray;
        }

        public IndexActBean getIndex_act() {
            return index_act;
        }

        public IndexTopUrlBean getIndex_top_url() {
            return index_top_url;
        }

        public InnerH5Bean getInnerH5() {
            return innerH5;
        }

        public String getIs_member() {
            return is_member;
        }

        public String getLocation_show() {
            return location_show;
        }

        public List<MemeberIconsBean> getMember_icons() {
            return member_icons;
        }

        public NewUserDataBean getNewUserData() {
            return newUserData;
        }

        public NewuserAreaSettingBean getNewuser_area_setting() {
            return newuser_area_setting;
        }

        public String getS_appNew() {
            return s_appNew;
        }

        public String getSpell() {
            return spell;
        }

        public ToastInfoBeanX getToastInfo() {
            return toastInfo;
        }

        public List<TopBannerListBean> getTop_banner_list() {
            return top_banner_list;
        }

        public static class FeatureAreaBean {

            private String img_url;
            private String link_url;
            private String rank;
            private String title;

            public String getImg_url() {
                return img_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getRank() {
                return rank;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class FeatureAreaTopBean {

            private String img_url;
            private String link_url;
            private String rank;
            private String title;
            private boolean top;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isTop() {
                return top;
            }

            public void setTop(boolean top) {
                this.top = top;
            }
        }

        public static class IndexActBean {

            private String live_id;
            private String show_type;
            private String stream;
            private String url;

            public String getLive_id() {
                return live_id;
            }

            public String getShow_type() {
                return show_type;
            }

            public String getStream() {
                return stream;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class IndexTopUrlBean {

            private String category_url;
            private String sign_url;

            public String getCategory_url() {
                return category_url;
            }

            public String getSign_url() {
                return sign_url;
            }
        }

        public static class InnerH5Bean {

            private String act_url;
            private String alipay;
            private String is_force_new;
            private String pay_type_member;
            private String position;
            private String top_hight;
            private String top_width;
            private String webView_height;
            private String webView_width;

            public String getAct_url() {
                return act_url;
            }

            public String getAlipay() {
                return alipay;
            }

            public String getIs_force_new() {
                return is_force_new;
            }

            public String getPay_type_member() {
                return pay_type_member;
            }

            public String getPosition() {
                return position;
            }

            public String getTop_hight() {
                return top_hight;
            }

            public String getTop_width() {
                return top_width;
            }

            public String getWebView_height() {
                return webView_height;
            }

            public String getWebView_width() {
                return webView_width;
            }
        }

        public static class MemeberIconsBean {

            private String h5;
            private String img_url;
            private String title;

            public String getH5() {
                return h5;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class NewUserDataBean {

            private String h5_url;
            private String img_url;
            private String is_information_flow_user;

            public String getH5_url() {
                return h5_url;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getIs_information_flow_user() {
                return is_information_flow_user;
            }
        }

        public static class NewgoodsListBean {

            private String china_goods_price;
            private String china_vip_price;
            private String goods_id;
            private String logo_url;
            private String name;

            public String getChina_goods_price() {
                return china_goods_price;
            }

            public String getChina_vip_price() {
                return china_vip_price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }
        }

        public static class NewuserAreaSettingBean {

            private String app_link;
            private int open;
            private int webView_height;
            private int webView_width;

            public String getApp_link() {
                return app_link;
            }

            public int getOpen() {
                return open;
            }

            public int getWebView_height() {
                return webView_height;
            }

            public int getWebView_width() {
                return webView_width;
            }
        }

        public static class ToastInfoBeanX {

            private int isShow;
            private ToastInfoBean toastInfo;

            public int getIsShow() {
                return isShow;
            }

            public ToastInfoBean getToastInfo() {
                return toastInfo;
            }

            public static class ToastInfoBean {

                private String expire_time;
                private String image_url;
                private String redirect_url_h5;
                private String total_coupon;
                private String type;

                public String getExpire_time() {
                    return expire_time;
                }

                public String getImage_url() {
                    return image_url;
                }

                public String getRedirect_url_h5() {
                    return redirect_url_h5;
                }

                public String getTotal_coupon() {
                    return total_coupon;
                }

                public String getType() {
                    return type;
                }
            }
        }

        public static class TopBannerListBean {

            private String android_url;
            private String img_url;
            private String link_url;
            private String xcx_url;

            public String getAndroid_url() {
                return android_url;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getXcx_url() {
                return xcx_url;
            }
        }

        public static class VenueInfoBean {

            @SerializedName("1024")
            private _$1024Bean _$1024;
            @SerializedName("1025")
            private _$1025Bean _$1025;
            @SerializedName("1026")
            private _$1026Bean _$1026;

            public _$1024Bean get_$1024() {
                return _$1024;
            }

            public _$1025Bean get_$1025() {
                return _$1025;
            }

            public _$1026Bean get_$1026() {
                return _$1026;
            }

            public static class ItemBean {
            }

            public static class _$1024Bean {

                private List<AcitivityBean> acitivity;
                private BannerBean banner;
                private String uri;

                public List<AcitivityBean> getAcitivity() {
                    return acitivity;
                }

                public BannerBean getBanner() {
                    return banner;
                }

                public String getUri() {
                    return uri;
                }

                public static class AcitivityBean {

                    private String h5_link_url;
                    private String image_url;
                    private String title;

                    public String getH5_link_url() {
                        return h5_link_url;
                    }

                    public String getImage_url() {
                        return image_url;
                    }

                    public String getTitle() {
                        return title;
                    }
                }

                public static class BannerBean {

                    private String h5_link_url;
                    private String image_url;

                    public String getH5_link_url() {
                        return h5_link_url;
                    }

                    public String getImage_url() {
                        return image_url;
                    }
                }
            }

            public static class _$1025Bean {

                private List<AcitivityBean> acitivity;
                private BannerBean banner;
                private String uri;

                public List<AcitivityBean> getAcitivity() {
                    return acitivity;
                }

                public BannerBean getBanner() {
                    return banner;
                }

                public String getUri() {
                    return uri;
                }

                public static class AcitivityBean {

                    private String h5_link_url;
                    private String image_url;
                    private String title;

                    public String getH5_link_url() {
                        return h5_link_url;
                    }

                    public String getImage_url() {
                        return image_url;
                    }

                    public String getTitle() {
                        return title;
                    }
                }

                public static class BannerBean {

                    private String h5_link_url;
                    private String image_url;

                    public String getH5_link_url() {
                        return h5_link_url;
                    }

                    public String getImage_url() {
                        return image_url;
                    }
                }
            }

            public static class _$1026Bean {

                private List<AcitivityBean> acitivity;
                private BannerBean banner;
                private String uri;

                public List<AcitivityBean> getAcitivity() {
                    return acitivity;
                }

                public BannerBean getBanner() {
                    return banner;
                }

                public String getUri() {
                    return uri;
                }

                public static class AcitivityBean {

                    private String h5_link_url;
                    private String image_url;
                    private String title;

                    public String getH5_link_url() {
                        return h5_link_url;
                    }

                    public String getImage_url() {
                        return image_url;
                    }

                    public String getTitle() {
                        return title;
                    }
                }

                public static class BannerBean {

                    private String h5_link_url;
                    private String image_url;

                    public String getH5_link_url() {
                        return h5_link_url;
                    }

                    public String getImage_url() {
                        return image_url;
                    }
                }
            }
        }
    }
}
