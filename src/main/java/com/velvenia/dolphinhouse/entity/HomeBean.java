package com.velvenia.dolphinhouse.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HomeBean {

    private HomeBean.DataBean data;

    private String errmsg;

    private int errno;

    public HomeBean.DataBean getData() {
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

        private List<HomeBean.DataBean.FeatureAreaBean> featureArea;

        private List<HomeBean.DataBean.FeatureAreaTopBean> featureAreaTop;

        private String gray;

        private HomeBean.DataBean.IndexActBean index_act;

        private HomeBean.DataBean.InnerH5Bean innerH5;

        private String is_member;

        private String location_show;

        private List<HomeBean.DataBean.MemeberIconsBean> member_icons;

        private HomeBean.DataBean.NewUserDataBean newUserData;

        private HomeBean.DataBean.NewuserAreaSettingBean newuser_area_setting;

        private String s_appNew;

        private String spell;

        private HomeBean.DataBean.ToastInfoBeanX toastInfo;

        private List<HomeBean.DataBean.TopBannerListBean> top_banner_list;

        public int getApecial_is_version() {
            return apecial_is_version;
        }

        public List<HomeBean.DataBean.FeatureAreaBean> getFeatureArea() {
            return featureArea;
        }

        public List<HomeBean.DataBean.FeatureAreaTopBean> getFeatureAreaTop() {
            return featureAreaTop;
        }

        public String getGray() {
            return gray;
        }

        public HomeBean.DataBean.IndexActBean getIndex_act() {
            return index_act;
        }

        public HomeBean.DataBean.InnerH5Bean getInnerH5() {
            return innerH5;
        }

        public String getIs_member() {
            return is_member;
        }

        public String getLocation_show() {
            return location_show;
        }

        public List<HomeBean.DataBean.MemeberIconsBean> getMember_icons() {
            return member_icons;
        }

        public HomeBean.DataBean.NewUserDataBean getNewUserData() {
            return newUserData;
        }

        public HomeBean.DataBean.NewuserAreaSettingBean getNewuser_area_setting() {
            return newuser_area_setting;
        }

        public String getS_appNew() {
            return s_appNew;
        }

        public String getSpell() {
            return spell;
        }

        public HomeBean.DataBean.ToastInfoBeanX getToastInfo() {
            return toastInfo;
        }

        public List<HomeBean.DataBean.TopBannerListBean> getTop_banner_list() {
            return top_banner_list;
        }

        public static class FeatureAreaBean {

            private String img_url;

            private String link_url;

            private HomeBean.DataBean.FeatureAreaBean.Q__rank rank;

            private String title;

            public String getImg_url() {
                return img_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public HomeBean.DataBean.FeatureAreaBean.Q__rank getRank() {
                return rank;
            }

            public String getTitle() {
                return title;
            }

            public static class Q__rank {}
        }

        public static class FeatureAreaTopBean {

            private String img_url;

            private String link_url;

            private HomeBean.DataBean.FeatureAreaTopBean.Q__rank rank;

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

            public void setRank(HomeBean.DataBean.FeatureAreaTopBean.Q__rank rank) {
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

            public static class Q__rank {}
        }

        public static class IndexActBean {

            private String live_id;

            private String show_type;

            private String stream;

            private boolean url;

            public String getLive_id() {
                return live_id;
            }

            public String getShow_type() {
                return show_type;
            }

            public String getStream() {
                return stream;
            }

            public boolean getUrl() {
                return url;
            }
        }

        public static class IndexTopUrlBean {

            private HomeBean.DataBean.IndexTopUrlBean.Q__category_url category_url;

            private HomeBean.DataBean.IndexTopUrlBean.Q__sign_url sign_url;

            public HomeBean.DataBean.IndexTopUrlBean.Q__category_url getCategory_url() {
                return category_url;
            }

            public HomeBean.DataBean.IndexTopUrlBean.Q__sign_url getSign_url() {
                return sign_url;
            }

            public static class Q__category_url {}

            public static class Q__sign_url {}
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

            private boolean h5;

            private String img_url;

            private String title;

            public boolean getH5() {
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

            private HomeBean.DataBean.NewUserDataBean.Q__img_url img_url;

            private String is_information_flow_user;

            public String getH5_url() {
                return h5_url;
            }

            public HomeBean.DataBean.NewUserDataBean.Q__img_url getImg_url() {
                return img_url;
            }

            public String getIs_information_flow_user() {
                return is_information_flow_user;
            }

            public static class Q__img_url {}
        }

        public static class NewgoodsListBean {

            private String china_goods_price;

            private String china_vip_price;

            private String goods_id;

            private HomeBean.DataBean.NewgoodsListBean.Q__logo_url logo_url;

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

            public HomeBean.DataBean.NewgoodsListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getName() {
                return name;
            }

            public static class Q__logo_url {}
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

            private HomeBean.DataBean.ToastInfoBeanX.ToastInfoBean toastInfo;

            public int getIsShow() {
                return isShow;
            }

            public HomeBean.DataBean.ToastInfoBeanX.ToastInfoBean getToastInfo() {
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

            private HomeBean.DataBean.TopBannerListBean.Q__img_url img_url;

            private String link_url;

            private String xcx_url;

            public String getAndroid_url() {
                return android_url;
            }

            public HomeBean.DataBean.TopBannerListBean.Q__img_url getImg_url() {
                return img_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getXcx_url() {
                return xcx_url;
            }

            public static class Q__img_url {}
        }

        public static class VenueInfoBean {

            @SerializedName("1024")
            private HomeBean.DataBean.VenueInfoBean._$1024Bean _$1024;

            @SerializedName("1025")
            private HomeBean.DataBean.VenueInfoBean._$1025Bean _$1025;

            @SerializedName("1026")
            private HomeBean.DataBean.VenueInfoBean._$1026Bean _$1026;

            public HomeBean.DataBean.VenueInfoBean._$1024Bean get_$1024() {
                return _$1024;
            }

            public HomeBean.DataBean.VenueInfoBean._$1025Bean get_$1025() {
                return _$1025;
            }

            public HomeBean.DataBean.VenueInfoBean._$1026Bean get_$1026() {
                return _$1026;
            }

            public static class ItemBean {
            }

            public static class _$1024Bean {

                private List<HomeBean.DataBean.VenueInfoBean._$1024Bean.AcitivityBean> acitivity;

                private HomeBean.DataBean.VenueInfoBean._$1024Bean.BannerBean banner;

                private HomeBean.DataBean.VenueInfoBean._$1024Bean.Q__uri uri;

                public List<HomeBean.DataBean.VenueInfoBean._$1024Bean.AcitivityBean> getAcitivity() {
                    return acitivity;
                }

                public HomeBean.DataBean.VenueInfoBean._$1024Bean.BannerBean getBanner() {
                    return banner;
                }

                public HomeBean.DataBean.VenueInfoBean._$1024Bean.Q__uri getUri() {
                    return uri;
                }

                public static class Q__uri {}

                public static class AcitivityBean {

                    private HomeBean.DataBean.VenueInfoBean._$1024Bean.AcitivityBean.Q__h5_link_url h5_link_url;

                    private HomeBean.DataBean.VenueInfoBean._$1024Bean.AcitivityBean.Q__image_url image_url;

                    private String title;

                    public HomeBean.DataBean.VenueInfoBean._$1024Bean.AcitivityBean.Q__h5_link_url getH5_link_url() {
                        return h5_link_url;
                    }

                    public HomeBean.DataBean.VenueInfoBean._$1024Bean.AcitivityBean.Q__image_url getImage_url() {
                        return image_url;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public static class Q__h5_link_url {}

                    public static class Q__image_url {}
                }

                public static class BannerBean {

                    private HomeBean.DataBean.VenueInfoBean._$1024Bean.BannerBean.Q__h5_link_url h5_link_url;

                    private HomeBean.DataBean.VenueInfoBean._$1024Bean.BannerBean.Q__image_url image_url;

                    public HomeBean.DataBean.VenueInfoBean._$1024Bean.BannerBean.Q__h5_link_url getH5_link_url() {
                        return h5_link_url;
                    }

                    public HomeBean.DataBean.VenueInfoBean._$1024Bean.BannerBean.Q__image_url getImage_url() {
                        return image_url;
                    }

                    public static class Q__h5_link_url {}

                    public static class Q__image_url {}
                }
            }

            public static class _$1025Bean {

                private List<HomeBean.DataBean.VenueInfoBean._$1025Bean.AcitivityBean> acitivity;

                private HomeBean.DataBean.VenueInfoBean._$1025Bean.BannerBean banner;

                private HomeBean.DataBean.VenueInfoBean._$1025Bean.Q__uri uri;

                public List<HomeBean.DataBean.VenueInfoBean._$1025Bean.AcitivityBean> getAcitivity() {
                    return acitivity;
                }

                public HomeBean.DataBean.VenueInfoBean._$1025Bean.BannerBean getBanner() {
                    return banner;
                }

                public HomeBean.DataBean.VenueInfoBean._$1025Bean.Q__uri getUri() {
                    return uri;
                }

                public static class Q__uri {}

                public static class AcitivityBean {

                    private HomeBean.DataBean.VenueInfoBean._$1025Bean.AcitivityBean.Q__h5_link_url h5_link_url;

                    private HomeBean.DataBean.VenueInfoBean._$1025Bean.AcitivityBean.Q__image_url image_url;

                    private String title;

                    public HomeBean.DataBean.VenueInfoBean._$1025Bean.AcitivityBean.Q__h5_link_url getH5_link_url() {
                        return h5_link_url;
                    }

                    public HomeBean.DataBean.VenueInfoBean._$1025Bean.AcitivityBean.Q__image_url getImage_url() {
                        return image_url;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public static class Q__h5_link_url {}

                    public static class Q__image_url {}
                }

                public static class BannerBean {

                    private HomeBean.DataBean.VenueInfoBean._$1025Bean.BannerBean.Q__h5_link_url h5_link_url;

                    private HomeBean.DataBean.VenueInfoBean._$1025Bean.BannerBean.Q__image_url image_url;

                    public HomeBean.DataBean.VenueInfoBean._$1025Bean.BannerBean.Q__h5_link_url getH5_link_url() {
                        return h5_link_url;
                    }

                    public HomeBean.DataBean.VenueInfoBean._$1025Bean.BannerBean.Q__image_url getImage_url() {
                        return image_url;
                    }

                    public static class Q__h5_link_url {}

                    public static class Q__image_url {}
                }
            }

            public static class _$1026Bean {

                private List<HomeBean.DataBean.VenueInfoBean._$1026Bean.AcitivityBean> acitivity;

                private HomeBean.DataBean.VenueInfoBean._$1026Bean.BannerBean banner;

                private HomeBean.DataBean.VenueInfoBean._$1026Bean.Q__uri uri;

                public List<HomeBean.DataBean.VenueInfoBean._$1026Bean.AcitivityBean> getAcitivity() {
                    return acitivity;
                }

                public HomeBean.DataBean.VenueInfoBean._$1026Bean.BannerBean getBanner() {
                    return banner;
                }

                public HomeBean.DataBean.VenueInfoBean._$1026Bean.Q__uri getUri() {
                    return uri;
                }

                public static class Q__uri {}

                public static class AcitivityBean {

                    private HomeBean.DataBean.VenueInfoBean._$1026Bean.AcitivityBean.Q__h5_link_url h5_link_url;

                    private HomeBean.DataBean.VenueInfoBean._$1026Bean.AcitivityBean.Q__image_url image_url;

                    private String title;

                    public HomeBean.DataBean.VenueInfoBean._$1026Bean.AcitivityBean.Q__h5_link_url getH5_link_url() {
                        return h5_link_url;
                    }

                    public HomeBean.DataBean.VenueInfoBean._$1026Bean.AcitivityBean.Q__image_url getImage_url() {
                        return image_url;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public static class Q__h5_link_url {}

                    public static class Q__image_url {}
                }

                public static class BannerBean {

                    private HomeBean.DataBean.VenueInfoBean._$1026Bean.BannerBean.Q__h5_link_url h5_link_url;

                    private HomeBean.DataBean.VenueInfoBean._$1026Bean.BannerBean.Q__image_url image_url;

                    public HomeBean.DataBean.VenueInfoBean._$1026Bean.BannerBean.Q__h5_link_url getH5_link_url() {
                        return h5_link_url;
                    }

                    public HomeBean.DataBean.VenueInfoBean._$1026Bean.BannerBean.Q__image_url getImage_url() {
                        return image_url;
                    }

                    public static class Q__h5_link_url {}

                    public static class Q__image_url {}
                }
            }
        }
    }
}
