package com.velvenia.dolphinhouse.entity;

import java.util.List;
import java.io.Serializable;

public class CommunityPersonalCenterBean implements Serializable {

    private CommunityPersonalCenterBean.DataBean data;

    public CommunityPersonalCenterBean.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String back_total;

        private String community_total;

        private String distributor_type;

        private CommunityPersonalCenterBean.DataBean.Q__features features;

        private String is_black_user;

        private String live_flag;

        private String[] report_user;

        private String total;

        private CommunityPersonalCenterBean.DataBean.UserInfoBean user_info;

        public String getBack_total() {
            return back_total;
        }

        public String getCommunity_total() {
            return community_total;
        }

        public String getDistributor_type() {
            return distributor_type;
        }

        public CommunityPersonalCenterBean.DataBean.Q__features getFeatures() {
            return features;
        }

        public String getIs_black_user() {
            return is_black_user;
        }

        public String getLive_flag() {
            return live_flag;
        }

        public String[] getReport_user() {
            return report_user;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public CommunityPersonalCenterBean.DataBean.UserInfoBean getUser_info() {
            return user_info;
        }

        public static class Q__features {}

        public static class BeautyControlBean implements Serializable {
        }

        public static class FeaturesBean implements Serializable {

            private List<CommunityPersonalCenterBean.DataBean.FeaturesBean.HeightBeanX> height;

            private List<CommunityPersonalCenterBean.DataBean.FeaturesBean.LipColorBeanX> lip_color;

            private List<CommunityPersonalCenterBean.DataBean.FeaturesBean.SkinColorBeanX> skin_color;

            private List<CommunityPersonalCenterBean.DataBean.FeaturesBean.WeightBeanX> weight;

            public List<CommunityPersonalCenterBean.DataBean.FeaturesBean.HeightBeanX> getHeight() {
                return height;
            }

            public void setHeight(List<CommunityPersonalCenterBean.DataBean.FeaturesBean.HeightBeanX> height) {
                this.height = height;
            }

            public List<CommunityPersonalCenterBean.DataBean.FeaturesBean.LipColorBeanX> getLip_color() {
                return lip_color;
            }

            public void setLip_color(List<CommunityPersonalCenterBean.DataBean.FeaturesBean.LipColorBeanX> lip_color) {
                this.lip_color = lip_color;
            }

            public List<CommunityPersonalCenterBean.DataBean.FeaturesBean.SkinColorBeanX> getSkin_color() {
                return skin_color;
            }

            public void setSkin_color(List<CommunityPersonalCenterBean.DataBean.FeaturesBean.SkinColorBeanX> skin_color) {
                this.skin_color = skin_color;
            }

            public List<CommunityPersonalCenterBean.DataBean.FeaturesBean.WeightBeanX> getWeight() {
                return weight;
            }

            public void setWeight(List<CommunityPersonalCenterBean.DataBean.FeaturesBean.WeightBeanX> weight) {
                this.weight = weight;
            }

            public static class HeightBeanX implements Serializable {

                private int id;

                private String pickerViewText;

                private CommunityPersonalCenterBean.DataBean.FeaturesBean.HeightBeanX.Q__value value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPickerViewText() {
                    return pickerViewText;
                }

                public void setValue(CommunityPersonalCenterBean.DataBean.FeaturesBean.HeightBeanX.Q__value value) {
                    this.value = value;
                }

                public static class Q__value {}
            }

            public static class LipColorBeanX implements Serializable {

                private int id;

                private String pickerViewText;

                private CommunityPersonalCenterBean.DataBean.FeaturesBean.LipColorBeanX.Q__value value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPickerViewText() {
                    return pickerViewText;
                }

                public void setValue(CommunityPersonalCenterBean.DataBean.FeaturesBean.LipColorBeanX.Q__value value) {
                    this.value = value;
                }

                public static class Q__value {}
            }

            public static class SkinColorBeanX implements Serializable {

                private int id;

                private String pickerViewText;

                private CommunityPersonalCenterBean.DataBean.FeaturesBean.SkinColorBeanX.Q__value value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPickerViewText() {
                    return pickerViewText;
                }

                public void setValue(CommunityPersonalCenterBean.DataBean.FeaturesBean.SkinColorBeanX.Q__value value) {
                    this.value = value;
                }

                public static class Q__value {}
            }

            public static class WeightBeanX implements Serializable {

                private int id;

                private String pickerViewText;

                private CommunityPersonalCenterBean.DataBean.FeaturesBean.WeightBeanX.Q__value value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPickerViewText() {
                    return pickerViewText;
                }

                public void setValue(CommunityPersonalCenterBean.DataBean.FeaturesBean.WeightBeanX.Q__value value) {
                    this.value = value;
                }

                public static class Q__value {}
            }
        }

        public static class UserInfoBean implements Serializable {

            private String age;

            private String bg_img;

            private String birthday;

            private String desc;

            private int fans;

            private CommunityPersonalCenterBean.DataBean.UserInfoBean.Q__follow follow;

            private CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean height;

            private int is_follow;

            private int is_self;

            private CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean lip_color;

            private String nicked_name;

            private String sex;

            private CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean skin_color;

            private String user_grade_img;

            private String user_id;

            private String user_img;

            private CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean weight;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getBg_img() {
                return bg_img;
            }

            public void setBg_img(String bg_img) {
                this.bg_img = bg_img;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public CommunityPersonalCenterBean.DataBean.UserInfoBean.Q__follow getFollow() {
                return follow;
            }

            public CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean getHeight() {
                return height;
            }

            public void setHeight(CommunityPersonalCenterBean.DataBean.UserInfoBean.HeightBean height) {
                this.height = height;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public int getIs_self() {
                return is_self;
            }

            public CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean getLip_color() {
                return lip_color;
            }

            public void setLip_color(CommunityPersonalCenterBean.DataBean.UserInfoBean.LipColorBean lip_color) {
                this.lip_color = lip_color;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public void setNicked_name(String nicked_name) {
                this.nicked_name = nicked_name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean getSkin_color() {
                return skin_color;
            }

            public void setSkin_color(CommunityPersonalCenterBean.DataBean.UserInfoBean.SkinColorBean skin_color) {
                this.skin_color = skin_color;
            }

            public String getUser_grade_img() {
                return user_grade_img;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean getWeight() {
                return weight;
            }

            public void setWeight(CommunityPersonalCenterBean.DataBean.UserInfoBean.WeightBean weight) {
                this.weight = weight;
            }

            public static class Q__follow {}

            public static class HeightBean implements Serializable {

                private int id;

                private String pickerViewText;

                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPickerViewText() {
                    return pickerViewText;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class LipColorBean implements Serializable {

                private int id;

                private String pickerViewText;

                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPickerViewText() {
                    return pickerViewText;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class SkinColorBean implements Serializable {

                private int id;

                private String pickerViewText;

                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPickerViewText() {
                    return pickerViewText;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class WeightBean implements Serializable {

                private int id;

                private String pickerViewText;

                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPickerViewText() {
                    return pickerViewText;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
