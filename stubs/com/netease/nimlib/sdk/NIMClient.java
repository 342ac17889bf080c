// Stand-in for the NetEase IM SDK (not served): hands out the services of the in-process IM
// server (InProcessIMServer).
package com.netease.nimlib.sdk;

public class NIMClient {

    public static void init(android.content.Context context, com.netease.nimlib.sdk.auth.LoginInfo info, Object options) {
    }

    public static <T> T getService(Class<T> service) {
        return service.cast(InProcessIMServer.get());
    }
}
