// Stand-in for the ShanYan one-key login SDK (vendor SDK, not served): whether the sign-in page opened answers here.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
