/*
 * Wraps one string as a JSON message tagged "addcart", packing it with packData or toJson and
 * reading it back with parseData.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加购物车信息
 */

public class LiveAddCartGoodsBean extends BaseAttachment implements Serializable{

    public String value;

    public LiveAddCartGoodsBean() {
        // Passes the same tag that packData writes as "type"; change both together.
        super("addcart");
    }

    public String getValue() {
        return value;
    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type","addcart");
            obj.put("value",value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // If "value" is missing, getString throws, the stack trace is printed and value keeps
            // its earlier content.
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
        return packData().toString();
    }
}
