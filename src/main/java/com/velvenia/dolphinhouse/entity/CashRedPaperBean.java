package com.velvenia.dolphinhouse.entity;

public class CashRedPaperBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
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
