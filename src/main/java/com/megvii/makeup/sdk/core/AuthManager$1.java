/*
 * Handles the license server reply during SDK authorization. On success it installs the license
 * natively and saves the token, sign, product count and config expiry to preferences. It then
 * copies them into the BillingManager singleton and re-sends stored charges. Next it parses
 * product_config into user configs for the listener and into makeup items for ItemRegistry, and
 * finally loads the assets. Each failure path reports one ResultCode through
 * AuthManager.reportFailure.
 */
package com.megvii.makeup.sdk.core;

import com.megvii.makeup.sdk.billing.BillingManager;
import com.megvii.makeup.sdk.config.UserConfig;
import com.megvii.makeup.sdk.data.ItemRegistry;
import com.megvii.makeup.sdk.data.MakeupItemParser;
import com.megvii.makeup.sdk.data.UserConfigParser;
import com.megvii.makeup.sdk.jni.MegAuth;
import com.megvii.makeup.sdk.listener.AuthListener;
import com.megvii.makeup.sdk.listener.LicenseListener;
import com.megvii.makeup.sdk.assets.MakeupAssets;
import com.megvii.makeup.sdk.assets.PreferenceHelper;
import com.megvii.makeup.sdk.assets.ResultCode;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthManager$1 implements LicenseListener {

	final AuthManager manager;
	final AuthListener listener;
	final String sign;

	public AuthManager$1(AuthManager manager, AuthListener listener, String sign) {
		this.manager = manager;
		this.listener = listener;
		this.sign = sign;
	}

	// license获取成功
	@Override
	public final void onSuccess(String response) {
		JSONObject json = null;
		try {
			json = new JSONObject(response);

			String key = json.optString("license");
			// A rejected license ends the flow before anything is saved.
			if (!MegAuth.nativeSetLicence(key)) {
				AuthManager.reportFailure(ResultCode.PRIVILEGE_GRANT_FAIL, this.listener);
				return;
			}

			String token = json.optString("token");
			// optString returns an empty string for a missing key, so the length check is what
			// catches an absent token.
			if ((token == null) || (token.length() == 0)) {
				AuthManager.reportFailure(ResultCode.ILLEGAL_CONFIGURATION, this.listener);
				return;
			} else {
				PreferenceHelper.putPreference(this.manager.context, "token", token);
				PreferenceHelper.putPreference(this.manager.context, "sign", this.sign);
				int productNum = json.optInt("product_num", 0);
				PreferenceHelper.putPreference(this.manager.context, "ProductNum", productNum);

				long configTime = json.optLong("config_time");
				String productConfig = null;
				// Without product_config, productConfig stays null and both parsers below receive
				// null.
				if (json.has("product_config")) {
					JSONArray configArray = json.getJSONArray("product_config");
					productConfig = "" + configArray.toString() + "";
				}

				BillingManager billingManager = BillingManager.InstanceHolder.getInstance();
				// Billing values are read back from the preferences just written, so
				// BillingManager matches the stored copies.
				billingManager.productNum = (((Integer) PreferenceHelper.getPreference(billingManager.context, "ProductNum", Integer.valueOf(0))).
						intValue());
				billingManager.token = (((String) PreferenceHelper.getPreference(billingManager.context, "token", "")));
				billingManager.sign = (((String) PreferenceHelper.getPreference(billingManager.context, "sign", "")));
				// Stored charges are re-sent with the new sign before the listener hears of
				// success.
				BillingManager.InstanceHolder.getInstance().uploadCharge(this.sign);

				// config_time is scaled by 1000 and added to the current time, and the sum is
				// scaled by 1000 again when stored; for example, 60 gives now + 60000, saved as
				// (now + 60000) * 1000.
				configTime = (System.currentTimeMillis() + configTime * 1000L);
				PreferenceHelper.putPreference(this.manager.context, "ConfigTime", configTime * 1000L);

				UserConfigParser configParser = new UserConfigParser();
				configParser.json = productConfig;
				List<UserConfig> productConfigItems = configParser.parse();
				// The listener gets the config list before items are registered and assets load,
				// so a later asset failure arrives as a second callback after onSuccess.
				this.listener.onSuccess(productConfigItems);

				MakeupItemParser parser = new MakeupItemParser();
				parser.json = productConfig;
				ItemRegistry.putAll(parser.parse());

				if (!MakeupAssets.initAssets(this.manager.context)) {
					AuthManager.reportFailure(ResultCode.SDK_INITIALIZATION_FAILED, this.listener);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();

			AuthManager.reportFailure(ResultCode.AUTH_SERVICE_EXCEPTION, this.listener);
		}
	}

	// license获取失败
	@Override
	public final void onFailure(int errorCode, byte[] errorResponse) {
		String errorMsg = new String(errorResponse);
		// HTTP 500 and -1 count as timeouts; every other code counts as an initialization failure.
		if ((errorCode == 500) || (errorCode == -1)) {
			AuthManager.reportFailure(ResultCode.NETWORK_TIMEOUT, this.listener);
			return;
		}
		AuthManager.reportFailure(ResultCode.SDK_INITIALIZATION_FAILED, this.listener);
	}
}
