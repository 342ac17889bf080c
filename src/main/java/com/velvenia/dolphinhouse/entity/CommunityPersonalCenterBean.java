package com.velvenia.dolphinhouse.entity;

import java.util.List;
import java.io.Serializable;

public class CommunityPersonalCenterBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String back_total;
        private String community_total;
        private String distributor_type;
        private FeaturesBean features;
        private String is_black_user;
        private String live_flag;
        private String[] report_user;
        private String total;
        private UserInfoBean user_info;

        public String getBack_total() {
            return back_total;
        }

        public String getCommunity_total() {
            return community_total;
        }

        public String getDistributor_type() {
            return distributor_type;
        }

        public FeaturesBean getFeatures() {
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

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class BeautyControlBean implements Serializable {
        }

        public static class FeaturesBean implements Serializable {

            private List<HeightBeanX> height;
            private List<LipColorBeanX> lip_color;
            private List<SkinColorBeanX> skin_color;
            private List<WeightBeanX> weight;

            public List<HeightBeanX> getHeight() {
                return height;
            }

            public void setHeight(List<HeightBeanX> height) {
                this.height = height;
            }

            public List<LipColorBeanX> getLip_color() {
                return lip_color;
            }

            public void setLip_color(List<LipColorBeanX> lip_color) {
                this.lip_color = lip_color;
            }

            public List<SkinColorBeanX> getSkin_color() {
                return skin_color;
            }

            public void setSkin_color(List<SkinColorBeanX> skin_color) {
                this.skin_color = skin_color;
            }

            public List<WeightBeanX> getWeight() {
                return weight;
            }

            public void setWeight(List<WeightBeanX> weight) {
                this.weight = weight;
            }

            public static class HeightBeanX implements Serializable {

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
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class LipColorBeanX implements Serializable {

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
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class SkinColorBeanX implements Serializable {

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
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class WeightBeanX implements Serializable {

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
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        public static class UserInfoBean implements Serializable {

            private String age;
            private String bg_img;
            private String birthday;
            private String desc;
            private int fans;
            private String follow;
            private HeightBean height;
            private int is_follow;
            private int is_self;
            private LipColorBean lip_color;
            private String nicked_name;
            private String sex;
            private SkinColorBean skin_color;
            private String user_grade_img;
            private String user_id;
            private String user_img;
            private WeightBean weight;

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

            public String getFollow() {
                return follow;
            }

            public HeightBean getHeight() {
                return height;
            }

            public void setHeight(HeightBean height) {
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

            public LipColorBean getLip_color() {
                return lip_color;
            }

            public void setLip_color(LipColorBean lip_color) {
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

            public SkinColorBean getSkin_color() {
                return skin_color;
            }

            public void setSkin_color(SkinColorBean skin_color) {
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

            public WeightBean getWeight() {
                return weight;
            }

            public void setWeight(WeightBean weight) {
                this.weight = weight;
            }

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
                    return value;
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
                    return value;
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
                    return value;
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
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
