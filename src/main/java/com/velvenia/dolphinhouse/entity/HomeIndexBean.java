package com.velvenia.dolphinhouse.entity;

public class HomeIndexBean extends RxBusBean {

    private HomeBean homeBean;

    public HomeIndexBean(HomeBean homeBean) {
        this.homeBean = homeBean;
    }

    public HomeBean getHomeBean() {
        return homeBean;
    }
}
