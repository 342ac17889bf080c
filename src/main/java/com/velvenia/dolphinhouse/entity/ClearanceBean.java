package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class ClearanceBean {

    private AllListBean all_list;
    private List<LowListBean> low_list;
    private TodayListBean today_list;

    public AllListBean getAll_list() {
        return all_list;
    }

    public List<LowListBean> getLow_list() {
        return low_list;
    }

    public TodayListBean getToday_list() {
        return today_list;
    }

    public static class AllListBean {

        private List<ListBean> list;
        private String total;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public static class ListBean {

            private String clearance_id;
            private String clearance_price;
            private String discount;
            private String goods_name;
            private String goods_original_price;
            private String logo_url;

            public String getClearance_id() {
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

            public String getLogo_url() {
                return logo_url;
            }
        }
    }

    public static class LowListBean {

        private String clearance_id;
        private String clearance_price;
        private String goods_name;
        private String logo_url;

        public String getClearance_id() {
            return clearance_id;
        }

        public String getClearance_price() {
            return clearance_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getLogo_url() {
            return logo_url;
        }
    }

    public static class TodayListBean {

        private long last_time;
        private ListBeanX list;

        public long getLast_time() {
            return last_time;
        }

        public ListBeanX getList() {
            return list;
        }

        public static class ListBeanX {

            private List ceil_list;
            private List<FloorListBean> floor_list;

            public List getCeil_list() {
                return ceil_list;
            }

            public List<FloorListBean> getFloor_list() {
                return floor_list;
            }

            public static class CeilListBean {

                private String clearance_id;
                private String clearance_price;
                private String goods_name;
                private String goods_original_price;
                private String logo_url;
                private String lost_stock;

                public String getClearance_id() {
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

                public String getLogo_url() {
                    return logo_url;
                }

                public String getLost_stock() {
                    return lost_stock;
                }
            }

            public static class FloorListBean {

                private String clearance_id;
                private String clearance_price;
                private String goods_name;
                private String goods_original_price;
                private String logo_url;
                private String lost_stock;
                private int show_tag;

                public String getClearance_id() {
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

                public String getLogo_url() {
                    return logo_url;
                }

                public String getLost_stock() {
                    return lost_stock;
                }

                public int getShow_tag() {
                    return show_tag;
                }
            }
        }
    }
}
