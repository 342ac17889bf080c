/*
 * A message payload bound to the type string "exchangecode" and holding one text value, which
 * parseData reads from the "value" key and packData writes back under that same key.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ExCodeBean extends BaseAttachment implements Serializable {

    public ExCodeBean() {
        super("exchangecode");
    }

    private String value;

    @Override
    protected void parseData(JSONObject data) {
        try {
            // A missing "value" makes getString throw. The catch prints it and leaves the field
            // untouched, so a value set earlier survives a bad parse.
            value = data.getString("value");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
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
        return null;
    }

}
