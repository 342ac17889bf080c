// Stand-in for the NetEase IM SDK (not served): hands out the services of the in-process IM
// server (InProcessIMServer).
package com.netease.nimlib.sdk;

public class NIMClient {

    public static <T> T getService(Class<T> service) {
        return service.cast(InProcessIMServer.get());
    }
}
