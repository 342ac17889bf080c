/*
 * Moves a coupon as a message attachment tagged "sendcoupon". parseData turns incoming JSON into a
 * CouponInfo, and packData places the CouponInfo's own JSON under "value" next to the type tag.
 * JsonUtils converts the object to and from text in both directions. CouponInfo is a serializable
 * holder of four strings.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;
import com.velvenia.dolphinhouse.utils.JsonUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SendCouponBean extends BaseAttachment implements Serializable {

    private CouponInfo value;

    @Override
    public String toJson(boolean send) {
        return packData().toString();
    }

    public SendCouponBean() {
        super("sendcoupon");
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Accepts both a wrapped and a flat shape. Given {"value":{"coupon_id":"7"}},
            // optString returns the nested object's text {"coupon_id":"7"}. Given a flat
            // {"coupon_id":"7"}, the whole object's text is used instead.
            String json = data.has("value") ? data.optString("value") : data.toString();
            value = (CouponInfo) JsonUtils.fromJson(json,CouponInfo.class);
        } catch (Exception e) {
            // Any failure, whether a parse error or a bad cast, is dropped without printing, and
            // value keeps its earlier state.
            return;
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "sendcoupon");
            // type is put before this line. If the JsonUtils text does not parse as a JSON object,
            // the caught JSONException leaves a result that holds only "type".
            jsonObject.put("value", new JSONObject(JsonUtils.toJson(value,CouponInfo.class)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void setValue(CouponInfo value) {
        this.value = value;
    }

    public CouponInfo getValue() {
        return value;
    }

    /**
     * Stays Serializable because the Serializable outer bean holds it in a non-transient field. A
     * non-serializable type here would make serializing the outer bean throw
     * NotSerializableException.
     */
    public static class CouponInfo implements Serializable{

        private String coupon_code;
        private String coupon_id;
        private String coupon_info;
        private String goods_pic;

        public String getCoupon_code() {
            return coupon_code;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_info(String coupon_info) {
            this.coupon_info = coupon_info;
        }

        public void setGoods_pic(String goods_pic) {
            this.goods_pic = goods_pic;
        }
    }
}
