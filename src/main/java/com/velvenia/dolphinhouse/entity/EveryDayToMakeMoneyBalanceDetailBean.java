package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class EveryDayToMakeMoneyBalanceDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String all_total_money;
        private String app_url;
        private List<ListBean> list;

        public String getAll_total_money() {
            return all_total_money;
        }

        public String getApp_url() {
            return app_url;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String amount;
            private String type_text;

            public String getAmount() {
                return amount;
            }

            public String getType_text() {
                return type_text;
            }
        }
    }
}
