package com.velvenia.dolphinhouse.entity;

public class CashRedPaperBean {

    private CashRedPaperBean.DataBean data;

    private int errno;

    public CashRedPaperBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private CashRedPaperBean.DataBean.InfoBean info;

        public CashRedPaperBean.DataBean.InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private String amount;

            private String desc;

            private String grab_status;

            public String getAmount() {
                return amount;
            }

            public String getDesc() {
                return desc;
            }

            public String getGrab_status() {
                return grab_status;
            }
        }
    }
}
