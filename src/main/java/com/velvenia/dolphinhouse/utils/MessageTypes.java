package com.velvenia.dolphinhouse.utils;

public interface MessageTypes {
    /**
     * 刷新列表
     */
    String TYPE_REFRESH_LIST = "refreshlist";
    /**
     * 购买商品
     */
    String TYPE_BUY_GOODS = "buygoods";
    /**
     * 兑换码
     */
    String TYPE_EXCHANGE_CODE = "exchangecode";
    /**
     * 点赞
     */
    String TYPE_PRAISE= "parise";
    /**
     * 直播结束
     */
    String TYPE_END_LIVE = "endlive";
    /**
     * 发放优惠券
     */
    String TYPE_SEND_COUPON = "sendcoupon";
    /**
     * 更换直播间装饰
     */
    String TYPE_CHANGE_LIVE_DECORATE = "changelivedecorate";
}
