// Stand-in for the Zhuge analytics SDK (not served): deep-share data callbacks.
package com.zhuge.analysis.listeners;

import org.json.JSONObject;

public interface ZhugeInAppDataListener {
    void zgOnInAppDataReturned(JSONObject data);

    void zgOnFailed(String error);
}
