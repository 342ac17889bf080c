/*
 * Carries one string value as a message attachment tagged "refreshlist", packed as
 * {"type":"refreshlist","value":...} and read back from an object with a "value" key.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ReListBean extends BaseAttachment implements Serializable {

    private String value;

    @Override
    public String toJson(boolean send) {
        // The send flag makes no difference; the text is always the packed object.
        return packData().toString();
    }

    public ReListBean() {
        super("refreshlist");
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // A missing or null "value" makes getString throw. The exception is printed and value
            // stays as it was, which is null when new.
            value = data.getString("value");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Keep this tag equal to the one given to the superclass constructor.
            jsonObject.put("type", "refreshlist");
            // A null value makes org.json omit the key, leaving {"type":"refreshlist"}.
            jsonObject.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
