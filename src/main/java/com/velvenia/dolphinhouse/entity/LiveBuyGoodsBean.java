/*
 * Wraps one string as a JSON message tagged "buy"; packData and toJson both emit type and value,
 * and parseData restores value.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直接购买
 */

public class LiveBuyGoodsBean extends BaseAttachment implements Serializable{

    public String value;

    public LiveBuyGoodsBean() {
        super("buy");
    }

    public String getValue() {
        return value;
    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type","buy");
            // A null value leaves the "value" key out, as org.json removes a mapping when put gets
            // null.
            obj.put("value",value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            value = data.getString("value");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toJson(boolean isString) {
        // isString is ignored, so value "12" gives an object with type "buy" and value "12".
        return packData().toString();
    }
}
