package com.velvenia.dolphinhouse.utils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName BaseAttachment
 * @Description 自定义消息附件基类
 */
public abstract class BaseAttachment implements MsgAttachment {

    protected String type;

    public BaseAttachment(String type){
        this.type = type;
    }

    public void fromJson(JSONObject data){
        if(data!=null){
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        try {
        return AttachmentParser.packData(type,packData());
        }catch (JSONException e){
            e.printStackTrace();
        }
        return "";
    }
    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);
}
