/*
 * Bundles nine string fields of a push payload into one mutable holder: type, community, stream,
 * live, page URL, goods, activity, source and page route. The bean is filled either at once
 * through the full constructor or piecemeal through setters, and toString prints it.
 */
package com.velvenia.dolphinhouse.entity;

public class PushBean {
    private String type;
    private String community_id;
    private String stream;
    private String live_id;
    private String h5url;
    private String goods_id;
    private String act_id; //商品活动id
    private String p_from;
    private String page_rout;           //页面路由

    /**
     * Arguments are positional and all strings, so two swapped ids still compile. Their order
     * matches the field order and the toString order.
     */
    public PushBean(String type, String community_id, String stream, String live_id, String h5url, String goods_id, String act_id, String p_from, String page_rout) {
        this.type = type;
        this.community_id = community_id;
        this.stream = stream;
        this.live_id = live_id;
        this.h5url = h5url;
        this.goods_id = goods_id;
        this.act_id = act_id;
        this.p_from = p_from;
        this.page_rout = page_rout;
    }

    /**
     * Leaves every field null for callers that fill the bean through setters afterwards.
     */
    public PushBean() {

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getP_from() {
        return p_from;
    }

    public void setP_from(String p_from) {
        this.p_from = p_from;
    }

    public String getPage_rout() {
        return page_rout;
    }

    public void setPage_rout(String page_rout) {
        this.page_rout = page_rout;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes and prints a null field as the text null. For example,
        // a bean with only type "live" set gives PushBean{type='live', community_id='null', ...}.
        // Because of the quotes an absent value looks like a real string, so this output can't
        // tell null from "null".
        return "PushBean{" +
                "type='" + type + '\'' +
                ", community_id='" + community_id + '\'' +
                ", stream='" + stream + '\'' +
                ", live_id='" + live_id + '\'' +
                ", h5url='" + h5url + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", act_id='" + act_id + '\'' +
                ", p_from='" + p_from + '\'' +
                ", page_rout='" + page_rout + '\'' +
                '}';
    }
}
