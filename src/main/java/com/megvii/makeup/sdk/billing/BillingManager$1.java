/*
 * Handles the reply to a single-record charge upload by updating the counters on the shared
 * BillingManager. A success lowers pendingCount and resets the item's status, while a failure
 * raises failureCount and keeps the record for a later retry.
 */
package com.megvii.makeup.sdk.billing;

import com.megvii.makeup.sdk.billing.json.BillingJson;
import com.megvii.makeup.sdk.billing.model.ChargeRecord;
import com.megvii.makeup.sdk.data.BeautyConfig;
import com.megvii.makeup.sdk.data.ItemRegistry;
import com.megvii.makeup.sdk.listener.ChargeListener;

import java.util.List;

import org.json.JSONObject;

public final class BillingManager$1 implements ChargeListener {

	final BillingManager manager;

	public BillingManager$1(BillingManager manager) {
		this.manager = manager;
	}

	// 发票上传成功，pendingCount减1
	@Override
	public final void onSuccess(JSONObject response, List<ChargeRecord> productRequests) {
		BillingManager billingManager = this.manager;
		if (response != null) {
			String result = response.optString("result");

			if (result.equals("SUCCESS")) {
				// Only the first record's product is reset in ItemRegistry, so the list must not
				// be empty.
				--billingManager.pendingCount;
				((BeautyConfig) ItemRegistry.get(productRequests.get(0).productId)).status =
						0;
				return;
			}

			// Any other result sets both counters to 100, and a null response changes nothing.
			billingManager.pendingCount = 100;
			billingManager.failureCount = 100;
		}
	}

	// 发票上传失败，写入ProductStore
	@Override
	public final void onFailed(int code, byte[] errorResponse, List<ChargeRecord> productRequests) {
		String arg = new String(errorResponse);

		++this.manager.failureCount;
		// Codes 400 and 413 drop the record instead of storing it for re-upload.
		if ((code != 400) && (code != 413)) {
			this.manager.store.add(BillingJson.toJson(productRequests.get(0)));
		}
	}
}
