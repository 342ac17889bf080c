// Stand-in for the Alipay SDK's PayTask (vendor SDK, not served): no payment is ever made; payV2 answers
// at once as if the user cancelled (resultStatus "6001"), so every order stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
