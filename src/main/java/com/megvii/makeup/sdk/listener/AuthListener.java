package com.megvii.makeup.sdk.listener;

import com.megvii.makeup.sdk.config.UserConfig;

import java.util.List;

/**
 * 授权结果回调
 */
public interface AuthListener {

    void onSuccess(List<UserConfig> configs);

    void onFailed(int code, byte[] message);
}
