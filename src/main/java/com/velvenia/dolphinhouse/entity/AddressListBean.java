package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class AddressListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String address_id;
            private String city;
            private String content;
            private String county;
            private String province;

            public String getAddress_id() {
                return address_id;
            }

            public String getCity() {
                return city;
            }

            public String getContent() {
                return content;
            }

            public String getCounty() {
                return county;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
