// Stand-in for the TalkingData AppCpa SDK (vendor SDK, not served): takes the calls, sends nothing.
package com.tendcloud.appcpa;

import android.app.Activity;
import android.content.Context;

public class TalkingDataAppCpa {
    public static void init(Context context, String appId, String channelId) {
    }

    public static void onResume(Activity activity) {
    }
}
