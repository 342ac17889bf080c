package com.velvenia.dolphinhouse.entity;

public class LuckDrawResultBean {

    private LuckDrawResultBean.DataBean data;

    private int errno;

    public LuckDrawResultBean.DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public static class DataBean {

        private LuckDrawResultBean.DataBean.PrizesInfoBean prizes_info;

        private String prizes_type;

        private String winning_desc;

        private String winning_status;

        public LuckDrawResultBean.DataBean.PrizesInfoBean getPrizes_info() {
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

            private LuckDrawResultBean.DataBean.PrizesInfoBean.Q__logo_url logo_url;

            private String title;

            public String getAmount() {
                return amount;
            }

            public LuckDrawResultBean.DataBean.PrizesInfoBean.Q__logo_url getLogo_url() {
                return logo_url;
            }

            public String getTitle() {
                return title;
            }

            public static class Q__logo_url {}
        }
    }
}
