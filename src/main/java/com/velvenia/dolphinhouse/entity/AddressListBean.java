package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class AddressListBean {

    private AddressListBean.DataBean data;

    public AddressListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AddressListBean.DataBean.ListBean> list;

        public List<AddressListBean.DataBean.ListBean> getList() {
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
