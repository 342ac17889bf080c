/*
 * Holds one tracked action: its name, optional JSON params and a timestamp, exposed only through
 * getters and handed by the reporter and the SDK to the dispatchers.
 */
package com.e.action;

import org.json.JSONObject;

/**
 * 一条用户行为数据
 */
public class ActionEvent {

    private String name;
    private long timestamp;
    private JSONObject params;

    public ActionEvent(String name, JSONObject params) {
        // The default timestamp is in whole seconds, unlike the millisecond times that ActionSdk
        // stores.
        this(name, params, System.currentTimeMillis() / 1000);
    }

    public ActionEvent(String name, JSONObject params, long timestamp) {
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public JSONObject getParams() {
        return params;
    }
}
