// Stand-in for the ShanYan one-key login SDK (vendor SDK, not served): the sign-in itself answers here.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
