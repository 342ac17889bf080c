package com.velvenia.dolphinhouse.entity;

public class RxBusBean {

    private int action;
    private String aliPay;
    private CollectGoods collectGoods;
    private WXPay data;
    private FX fx;
    private String orderType;
    private String state;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public CollectGoods getCollectGoods() {
        return collectGoods;
    }

    public WXPay getData() {
        return data;
    }

    public void setData(WXPay data) {
        this.data = data;
    }

    public FX getFx() {
        return fx;
    }

    public void setFx(FX fx) {
        this.fx = fx;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class CollectGoods {

        private GoodsDetailsV2Bean goodsDetailsV2Bean;
        private int position;

        public GoodsDetailsV2Bean getGoodsDetailsV2Bean() {
            return goodsDetailsV2Bean;
        }

        public int getPosition() {
            return position;
        }
    }

    public static class FX {

        private String appid;
        private String desc;
        private String imgUrl;
        private String link;
        private String title;
        private String type;

        public String getAppid() {
            return appid;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    public static class WXPay {

        private String appid;
        private String noncestr;
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
