// Stand-in for the MSA OAID SDK 1.0.x's MdidSdk (vendor SDK, not served): no device here offers an OAID,
// so InitSdk answers INIT_ERROR_DEVICE_NOSUPPORT (1008612) and never calls the listener.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, true, listener);
    }
}
