package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class BuyerInfoBean {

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

        private FeaturesBean features;
        private String is_black_user;
        private PopDescBean pop_desc;
        private String[] report_user;
        private UserInfoBean user_info;

        public FeaturesBean getFeatures() {
            return features;
        }

        public String getIs_black_user() {
            return is_black_user;
        }

        public PopDescBean getPop_desc() {
            return pop_desc;
        }

        public String[] getReport_user() {
            return report_user;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class FeaturesBean {

            private List<HeightBean> height;
            private List<LipColorBean> lip_color;
            private List<SkinColorBean> skin_color;
            private List<WeightBean> weight;

            public List<HeightBean> getHeight() {
                return height;
            }

            public List<LipColorBean> getLip_color() {
                return lip_color;
            }

            public List<SkinColorBean> getSkin_color() {
                return skin_color;
            }

            public List<WeightBean> getWeight() {
                return weight;
            }

            public static class HeightBean {

                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }

            public static class LipColorBean {

                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }

            public static class SkinColorBean {

                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }

            public static class WeightBean {

                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        public static class PopDescBean {

            private String is_pay;
            private String is_realname;
            private String join_time;

            public String getIs_pay() {
                return is_pay;
            }

            public String getIs_realname() {
                return is_realname;
            }

            public String getJoin_time() {
                return join_time;
            }
        }

        public static class UserInfoBean {

            private String age;
            private String bg_img;
            private String birthday;
            private String desc;
            private String fans;
            private String follow;
            private HeightBean height;
            private int is_follow;
            private int is_self;
            private LipColorBean lip_color;
            private String nicked_name;
            private String prise_collect;
            private String sex;
            private SkinColorBean skin_color;
            private String user_id;
            private String user_img;
            private WeightBean weight;

            public String getAge() {
                return age;
            }

            public String getBg_img() {
                return bg_img;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDesc() {
                return desc;
            }

            public String getFans() {
                return fans;
            }

            public String getFollow() {
                return follow;
            }

            public HeightBean getHeight() {
                return height;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public int getIs_self() {
                return is_self;
            }

            public LipColorBean getLip_color() {
                return lip_color;
            }

            public String getNicked_name() {
                return nicked_name;
            }

            public String getPrise_collect() {
                return prise_collect;
            }

            public String getSex() {
                return sex;
            }

            public SkinColorBean getSkin_color() {
                return skin_color;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public WeightBean getWeight() {
                return weight;
            }

            public static class HeightBean {

                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }

            public static class LipColorBean {

                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }

            public static class SkinColorBean {

                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }

            public static class WeightBean {

                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
