// Stand-in for the ShanYan one-key login SDK's OneKeyLoginManager (vendor SDK, not served): there is no
// carrier sign-in here, so the phone-number pre-fetch and the opening of the sign-in page answer, on the
// main thread, with a failure code (1023, not available); the sign-in listener is never called, and the
// app falls back to its other login.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE_RESULT = "{\"innerCode\":1023,\"innerDesc\":\"one-key login not available\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_RESULT));
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener, OneKeyLoginListener oneKeyLoginListener) {
        if (openLoginAuthListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> openLoginAuthListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_RESULT));
        }
    }

    public void finishAuthActivity() {
    }

    public void setLoadingVisibility(boolean visibility) {
    }
}
