package com.velvenia.dolphinhouse.entity;

public class LuckDrawResultBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private PrizesInfoBean prizes_info;
        private String prizes_type;
        private String winning_desc;
        private String winning_status;

        public PrizesInfoBean getPrizes_info() {
            return prizes_info;
        }

        public String getPrizes_type() {
            return prizes_type;
        }

        public String getWinning_desc() {
            return winning_desc;
        }

        public String getWinning_status() {
            return winning_status;
        }

        public static class PrizesInfoBean {

            private String amount;
            private String logo_url;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
