package com.megvii.makeup.sdk.listener;

/**
 * license请求结果回调
 */
public interface LicenseListener {

    void onSuccess(String response);

    void onFailure(int code, byte[] response);
}
