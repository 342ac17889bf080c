package com.velvenia.dolphinhouse.entity;

public class CheckstandBean {

    private String act_id;
    private String btn_con;
    private String count;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String goods_price;
    private String p_from;
    private String sku_id;
    private String title;

    public void parseBean(WebViewShareBean.DataBean data) {
        act_id = data.getAct_id();
        goods_id = data.getGoods_id();
        p_from = data.getP_from();
        sku_id = data.getSku_id();
        title = data.getTitle();
    }

    public String getAct_id() {
        return act_id;
    }

    public String getBtn_con() {
        return btn_con;
    }

    public String getCount() {
        return count;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getP_from() {
        return p_from;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getTitle() {
        return title;
    }
}
