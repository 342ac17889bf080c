/*
 * A message payload that passes the type string "buygoods" to BaseAttachment and carries one text
 * value. parseData fills value from a JSON object, packData writes it back next to the same type
 * key, and toJson returns that packed object as a string.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyGoodsBean extends BaseAttachment implements Serializable {

    private String value;

    public BuyGoodsBean() {
        super("buygoods");
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // getString throws when "value" is missing; the exception is printed and value keeps
            // its previous contents.
            value = data.getString("value");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "buygoods");
            object.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toJson(boolean b) {
        return packData().toString();
    }

}
