package com.e.action;

/**
 * 用户行为类型定义
 */
public class ActionType {

    /**
     * 启动App
     */
    public static final String START_APP = "START_APP";

    /**
     * 浏览页面
     */
    public static final String PAGE_VIEW = "PAGE_VIEW";

    /**
     * 注册
     */
    public static final String REGISTER = "REGISTER";

    /**
     * 查看内容
     */
    public static final String VIEW_CONTENT = "VIEW_CONTENT";

    /**
     * 咨询
     */
    public static final String CONSULT = "CONSULT";

    /**
     * 加入购物车
     */
    public static final String ADD_TO_CART = "ADD_TO_CART";

    /**
     * 购买
     */
    public static final String PURCHASE = "PURCHASE";

    /**
     * 查找
     */
    public static final String SEARCH = "SEARCH";

    /**
     * 添加到收藏夹
     */
    public static final String ADD_TO_WISHLIST = "ADD_TO_WISHLIST";

    /**
     * 发起结算
     */
    public static final String INITIATE_CHECKOUT = "INITIATE_CHECKOUT";

    /**
     * 完成订单
     */
    public static final String COMPLETE_ORDER = "COMPLETE_ORDER";

    /**
     * 下载应用
     */
    public static final String DOWNLOAD_APP = "DOWNLOAD_APP";

    /**
     * 评分
     */
    public static final String RATE = "RATE";

    /**
     * 预定
     */
    public static final String RESERVATION = "RESERVATION";

    /**
     * 分享
     */
    public static final String SHARE = "SHARE";

    /**
     * 申请
     */
    public static final String APPLY = "APPLY";

    /**
     * 领取优惠券
     */
    public static final String CLAIM_OFFER = "CLAIM_OFFER";

    /**
     * 导览
     */
    public static final String NAVIGATE = "NAVIGATE";

    /**
     * 商品推荐
     */
    public static final String PRODUCT_RECOMMEND = "PRODUCT_RECOMMEND";

}
