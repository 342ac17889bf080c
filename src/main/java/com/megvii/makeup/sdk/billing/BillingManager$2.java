/*
 * Callback for an upload whose reply goes through applyChargeResult; the uploading flag is cleared
 * at the end of both the success and the failure path.
 */
package com.megvii.makeup.sdk.billing;

import com.megvii.makeup.sdk.billing.json.BillingJson;
import com.megvii.makeup.sdk.billing.model.ChargeRecord;
import com.megvii.makeup.sdk.listener.ChargeListener;

import java.util.List;

import org.json.JSONObject;

public final class BillingManager$2 implements ChargeListener {

	final BillingManager manager;

	public BillingManager$2(BillingManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onSuccess(JSONObject response, List<ChargeRecord> productRequests) {
		BillingManager.applyChargeResult(this.manager, response);

		this.manager.uploading = false;
	}

	@Override
	public final void onFailed(int code, byte[] errorResponse, List<ChargeRecord> productRequest) {
		// Other failures keep the first record for a retry, while 400 and 413 wipe the whole store
		// instead.
		if ((code != 400) && (code != 413)) {
			this.manager.store.add(BillingJson.toJson(productRequest.get(0)));
		} else {
			this.manager.store.clear();
		}

		this.manager.uploading = false;
	}
}
