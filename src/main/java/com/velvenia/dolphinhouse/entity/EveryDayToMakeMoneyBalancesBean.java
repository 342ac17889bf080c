package com.velvenia.dolphinhouse.entity;

public class EveryDayToMakeMoneyBalancesBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String money;
        private int status;
        private String total_money;

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getTotal_money() {
            return total_money;
        }
    }
}
