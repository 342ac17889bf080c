/*
 * A message payload under the type string "changelivedecorate" whose value is a DecorateInfo
 * holding one bg_img string. packData stores that object under "value" as JSON text built by
 * JsonUtils, and parseData turns the same key back into a DecorateInfo, so the two round-trip.
 * toJson returns the packed object as a string.
 */
package com.velvenia.dolphinhouse.entity;

import com.velvenia.dolphinhouse.utils.BaseAttachment;
import com.velvenia.dolphinhouse.utils.JsonUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换直播间背景图
 */

public class ChangeDecorateBean extends BaseAttachment implements Serializable {

    public ChangeDecorateBean() {
        super("changelivedecorate");
    }

    private ChangeDecorateBean.DecorateInfo value;

    @Override
    public String toJson(boolean b) {
        return packData().toString();
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The "value" sub-key is parsed when present, otherwise bg_img is read from the
            // top level. Any failure is swallowed and the previous value is kept.
            String json = data.has("value") ? data.optString("value") : data.toString();
            value = (DecorateInfo) JsonUtils.fromJson(json, DecorateInfo.class);
        } catch (Exception e) {
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "changelivedecorate");
            object.put("value", JsonUtils.toJson(value,DecorateInfo.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public void setValue(ChangeDecorateBean.DecorateInfo value) {
        this.value = value;
    }

    public ChangeDecorateBean.DecorateInfo getValue() {
        return value;
    }

    /**
     * Must stay Serializable: the outer bean implements Serializable and keeps this object in a
     * non-transient field, so Java serialization would otherwise fail with
     * NotSerializableException.
     */
    public static class DecorateInfo implements Serializable{
        private String bg_img;

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }
    }
}
