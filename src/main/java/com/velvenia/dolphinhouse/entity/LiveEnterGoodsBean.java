/*
 * Wraps one string as a JSON message tagged "enter" for sending and reads the same string back
 * from a received object.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进入购买页
 */

public class LiveEnterGoodsBean extends BaseAttachment implements Serializable{

    public String value;

    public LiveEnterGoodsBean() {
        // This tag must match the "type" written in packData; change both together.
        super("enter");
    }

    public String getValue() {
        return value;
    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type","enter");
            obj.put("value",value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // getString throws when "value" is absent; the exception is only printed, so value
            // keeps its old content.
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
