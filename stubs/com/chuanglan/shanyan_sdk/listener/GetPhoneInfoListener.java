// Stand-in for the ShanYan one-key login SDK (vendor SDK, not served): the pre-fetch of the phone number answers here.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
