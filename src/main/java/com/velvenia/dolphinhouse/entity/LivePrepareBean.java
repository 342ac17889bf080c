package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class LivePrepareBean {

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
        private List<SeachBean> search_list;

        public InfoBean getInfo() {
            return info;
        }

        public List<SeachBean> getSearch_list() {
            return search_list;
        }

        public static class InfoBean {

            private String live_id;
            private String stream;

            public String getLive_id() {
                return live_id;
            }

            public String getStream() {
                return stream;
            }
        }

        public static class SeachBean {

            private String name;
            private String search_key;
            private boolean selectType;

            public String getName() {
                return name;
            }

            public String getSearch_key() {
                return search_key;
            }

            public boolean isSelectType() {
                return selectType;
            }

            public void setSelectType(boolean selectType) {
                this.selectType = selectType;
            }
        }
    }
}
