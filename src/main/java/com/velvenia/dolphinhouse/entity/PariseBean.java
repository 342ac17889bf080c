/*
 * Carries one string value as a message attachment tagged "parise", turning it into and out of a
 * JSON object shaped {"type":"parise","value":...}.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PariseBean extends BaseAttachment implements Serializable {

    private String value;

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so both cases produce the same text.
        return packData().toString();
    }

    public PariseBean() {
        super("parise");
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // getString throws when "value" is missing or null. The exception is printed and
            // swallowed, so value keeps what it held before, which is null on a fresh instance.
            value = data.getString("value");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // This literal matches the tag passed to the superclass constructor; change both
            // together.
            jsonObject.put("type", "parise");
            // org.json drops a key whose value is null, so an unset value yields just
            // {"type":"parise"}.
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
