package com.megvii.makeup.sdk.listener;

import com.megvii.makeup.sdk.billing.model.ChargeRecord;

import java.util.List;

import org.json.JSONObject;

/**
 * 发票上传结果回调
 */
public interface ChargeListener {

    void onSuccess(JSONObject response, List<ChargeRecord> records);

    void onFailed(int code, byte[] response, List<ChargeRecord> records);
}
