/*
 * Wraps a single HomeTopBean, which stays null until setHomeTopBean is called.
 */
package com.velvenia.dolphinhouse.entity;

public class HomeTopPreBean {
    private HomeTopBean homeTopBean;

    public HomeTopBean getHomeTopBean() {
        return homeTopBean;
    }

    public void setHomeTopBean(HomeTopBean homeTopBean) {
        this.homeTopBean = homeTopBean;
    }

}
