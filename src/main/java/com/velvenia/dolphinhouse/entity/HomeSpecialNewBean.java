package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class HomeSpecialNewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ActivityListBean> activity_list;

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public static class ActivityListBean {

            private String act_id;
            private String activity_id;
            private String discount;
            private String img_url;
            private boolean runningCountdown;
            private int times;
            private String title;
            private int type;

            public String getAct_id() {
                return act_id;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public String getDiscount() {
                return discount;
            }

            public String getImg_url() {
                return img_url;
            }

            public boolean isRunningCountdown() {
                return runningCountdown;
            }

            public void setRunningCountdown(boolean runningCountdown) {
                this.runningCountdown = runningCountdown;
            }

            public int getTimes() {
                return times;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }
        }
    }
}
