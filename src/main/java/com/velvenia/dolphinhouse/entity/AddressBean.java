package com.velvenia.dolphinhouse.entity;

import java.util.List;

public class AddressBean {

    private List<CityBean> data;

    public List<CityBean> getData() {
        return data;
    }

    public static class CityBean {

        private boolean check;
        private List<AddressBean.CityBean> city;
        private String name;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<AddressBean.CityBean> getCity() {
            return city;
        }

        public String getName() {
            return name;
        }
    }
}
