package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class ClearanceBean {

    private ClearanceBean.AllListBean all_list;

    private List<ClearanceBean.LowListBean> low_list;

    private ClearanceBean.TodayListBean today_list;

    public ClearanceBean.AllListBean getAll_list() {
        return all_list;
    }

    public List<ClearanceBean.LowListBean> getLow_list() {
        return low_list;
    }

    public ClearanceBean.TodayListBean getToday_list() {
        return today_list;
    }

    public static class AllListBean {

        private List<ClearanceBean.AllListBean.ListBean> list;

        private ClearanceBean.AllListBean.Q__total total;

        public List<ClearanceBean.AllListBean.ListBean> getList() {
            return list;
        }

        public ClearanceBean.AllListBean.Q__total getTotal() {
            return total;
        }

        public static class Q__total {}

        public static class ListBean {

            private ClearanceBean.AllListBean.ListBean.Q__clearance_id clearance_id;

            private String clearance_price;

            private String discount;

            private String goods_name;

            private String goods_original_price;

            private ClearanceBean.AllListBean.ListBean.Q__logo_url logo_url;

            public ClearanceBean.AllListBean.ListBean.Q__clearance_id getClearance_id() {
                return clearance_id;
            }

            public String getClearance_price() {
                return clearance_price;
            }

            public String getDiscount() {
                return discount;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_original_price() {
                return goods_original_price;
            }

            public ClearanceBean.AllListBean.ListBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public static class Q__clearance_id {}

            public static class Q__logo_url {}
        }
    }

    public static class LowListBean {

        private ClearanceBean.LowListBean.Q__clearance_id clearance_id;

        private String clearance_price;

        private String goods_name;

        private ClearanceBean.LowListBean.Q__logo_url logo_url;

        public ClearanceBean.LowListBean.Q__clearance_id getClearance_id() {
            return clearance_id;
        }

        public String getClearance_price() {
            return clearance_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public ClearanceBean.LowListBean.Q__logo_url getLogo_url() {
            return logo_url;
        }

        public static class Q__clearance_id {}

        public static class Q__logo_url {}
    }

    public static class TodayListBean {

        private long last_time;

        private ClearanceBean.TodayListBean.ListBeanX list;

        public long getLast_time() {
            return last_time;
        }

        public ClearanceBean.TodayListBean.ListBeanX getList() {
            return list;
        }

        public static class ListBeanX {

            private List ceil_list;

            private List<ClearanceBean.TodayListBean.ListBeanX.FloorListBean> floor_list;

            public List getCeil_list() {
                return ceil_list;
            }

            public List<ClearanceBean.TodayListBean.ListBeanX.FloorListBean> getFloor_list() {
                return floor_list;
            }

            public static class CeilListBean {

                private ClearanceBean.TodayListBean.ListBeanX.CeilListBean.Q__clearance_id clearance_id;

                private String clearance_price;

                private String goods_name;

                private String goods_original_price;

                private ClearanceBean.TodayListBean.ListBeanX.CeilListBean.Q__logo_url logo_url;

                private String lost_stock;

                public ClearanceBean.TodayListBean.ListBeanX.CeilListBean.Q__clearance_id getClearance_id() {
                    return clearance_id;
                }

                public String getClearance_price() {
                    return clearance_price;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_original_price() {
                    return goods_original_price;
                }

                public ClearanceBean.TodayListBean.ListBeanX.CeilListBean.Q__logo_url getLogo_url() {
                    return logo_url;
                }

                public String getLost_stock() {
                    return lost_stock;
                }

                public static class Q__clearance_id {}

                public static class Q__logo_url {}
            }

            public static class FloorListBean {

                private ClearanceBean.TodayListBean.ListBeanX.FloorListBean.Q__clearance_id clearance_id;

                private String clearance_price;

                private String goods_name;

                private String goods_original_price;

                private ClearanceBean.TodayListBean.ListBeanX.FloorListBean.Q__logo_url logo_url;

                private String lost_stock;

                private int show_tag;

                public ClearanceBean.TodayListBean.ListBeanX.FloorListBean.Q__clearance_id getClearance_id() {
                    return clearance_id;
                }

                public String getClearance_price() {
                    return clearance_price;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_original_price() {
                    return goods_original_price;
                }

                public ClearanceBean.TodayListBean.ListBeanX.FloorListBean.Q__logo_url getLogo_url() {
                    return logo_url;
                }

                public String getLost_stock() {
                    return lost_stock;
                }

                public int getShow_tag() {
                    return show_tag;
                }

                public static class Q__clearance_id {}

                public static class Q__logo_url {}
            }
        }
    }
}
