/*
 * Singleton that holds billing state and re-sends charge records left in the local ProductStore.
 * uploadCharge reads every stored JSON string and sends them as one array through
 * ProductListLoader. On a reply it lets applyChargeResult reset the counters and clear the store.
 * The BillingManager$1 and $2 callbacks update the same counters, store and flag.
 */
package com.megvii.makeup.sdk.billing;

import android.content.Context;

import com.megvii.makeup.sdk.ProductListLoader;
import com.megvii.makeup.sdk.billing.json.BillingJson;
import com.megvii.makeup.sdk.billing.model.ChargeRecord;
import com.megvii.makeup.sdk.billing.store.ProductStore;
import com.megvii.makeup.sdk.core.BeautifyController;
import com.megvii.makeup.sdk.listener.ChargeListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 发票类
 */
public final class BillingManager {

    public int productNum = 5;            // 取值于Preference，应用初始化阶段赋值
    public String token = "";             // 取值于Preference，应用初始化阶段赋值
    public String sign = "";              // 取值于Preference，应用初始化阶段赋值
    public ProductStore store;            // 本地持久化存储工具类
    /**
     * Changed by the charge callbacks; applyChargeResult sets it to 0 on SUCCESS and to 100 on any
     * other result.
     */
    public volatile int pendingCount = 0;
    public volatile int failureCount = 0; // 统计计费失败次数
    public boolean uploading = false;     // 标识是否正在上传
    /**
     * Copied from BeautifyController when the singleton is created, before the constructor opens
     * ProductStore with it, so a later change there is not seen here.
     */
    public Context context = BeautifyController.InstanceHolder.getInstance().context;

    private BillingManager() {
        if (store == null) {
            // Opens the "matrix.db" store once, when the singleton is created.
            store = new ProductStore(context, "matrix.db");
        }
    }

    public static final class InstanceHolder {
        /**
         * Built on the first getInstance call, through class initialization of the holder.
         */
        private static final BillingManager INSTANCE = new BillingManager();

        public static BillingManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /**
     * 补传陈旧发送
     */
    public final int uploadCharge(String requestSign) {
        // Each stored row is already one record's JSON, decrypted by getAll, so the rows are
        // wrapped in an array unchanged.
        List<String> jsons = store.getAll();
        // Returns 1 with no request when the store is empty. A return of 0 only means a request
        // was sent, not that it succeeded.
        if (jsons.size() == 0) {
            return 1;
        }
        String url = "https://billing.example/api/finance/v5/product_charge";
        ProductListLoader.getInstance().requestProducts(context, url, requestSign, BillingJson.stringsToJsonArray(jsons)
                , null, new ChargeListener() {
                    @Override
                    public void onSuccess(JSONObject response, List<ChargeRecord> records) {
                        //能收到返回值，说明结构已上传，清除本地数据
                        applyChargeResult(BillingManager.this, response);
                    }

                    @Override
                    public void onFailed(int code, byte[] errorResponse, List<ChargeRecord> records) {
                        // Only 400 and 413 discard the stored records; other failures keep them
                        // for the next uploadCharge call.
                        if (code == 400 || code == 413) {
                            store.clear();
                        }
                    }
                });
        return 0;
    }

    /**
     * 根据上传结果重置计数，并清除本地存储的发票
     */
    static void applyChargeResult(BillingManager manager, JSONObject response) {
        // A null response leaves the counters untouched, but the store is cleared in every case.
        if (response != null) {
            String result = response.optString("result");
            if (result.equals("SUCCESS")) {
                manager.pendingCount = 0;
                manager.failureCount = 0;
            } else {
                manager.pendingCount = 100;
                manager.failureCount = 100;
            }
        }
        manager.store.clear();
    }
}
