package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhugeTracker {

    public static void trackZhugeEvent(String push,String push1, String attribute1,String attribute2,String attribute3,
                                       String attribute4,String attribute5,String attribute6,String attribute7
    ,String attribute8, Context context){
        JSONObject properties = null;
        try {
            properties = new JSONObject();
            properties.put("", "APP-Android");
            if(!TextUtils.isEmpty(push)){
                properties.put("", push);
            }
            if(!TextUtils.isEmpty(attribute1)){
                properties.put("", attribute1);
            }
            if(!TextUtils.isEmpty(attribute2)){
                properties.put("", attribute2);
            }
            if(!TextUtils.isEmpty(attribute3)){
                properties.put("", attribute3);
            }
            if(!TextUtils.isEmpty(attribute4)){
                properties.put("", attribute4);
            }
            if(!TextUtils.isEmpty(attribute5)){
                properties.put("", attribute5);
            }
            if(!TextUtils.isEmpty(attribute6)){
                properties.put("", attribute6);
            }
            if(!TextUtils.isEmpty(attribute7)){
                properties.put("", attribute7);
            }
            if(!TextUtils.isEmpty(attribute8)){
                properties.put("", attribute8);
            }
            ZhugeSDK.getInstance().track(context, push1, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
