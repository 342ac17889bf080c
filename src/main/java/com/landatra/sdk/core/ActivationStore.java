package com.landatra.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 激活状态、站点、用户和用户画像的本地存储
 */
public class ActivationStore {

	public enum ActivationState {
		UNACTIVED, ACTIVED
	}

	private static final String PREF_FILE = "LandaTraSDK_store";
	private static final String KEY_SITE_ID = "site_id";
	private static final String KEY_USER_ID = "user_id";
	private static final String KEY_STATE = "activation_state";
	private static final String KEY_PROFILE = "profile";

	private static ActivationStore instance;
	private final SharedPreferences prefs;

	private ActivationStore(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
	}

	public static synchronized ActivationStore getInstance(Context context) {
		if (instance == null) {
			instance = new ActivationStore(context);
		}
		return instance;
	}

	public void setSiteId(String siteId) {
		prefs.edit().putString(KEY_SITE_ID, siteId).commit();
	}

	public String getUserId() {
		return prefs.getString(KEY_USER_ID, "");
	}

	public void setUserId(String userId) {
		prefs.edit().putString(KEY_USER_ID, userId).commit();
	}

	public ActivationState getActivationState() {
		return ActivationState.valueOf(prefs.getString(KEY_STATE, ActivationState.UNACTIVED.name()));
	}

	public void setActivationState(ActivationState state) {
		prefs.edit().putString(KEY_STATE, state.name()).commit();
	}

	public String getProfile() {
		return prefs.getString(KEY_PROFILE, "");
	}

	public void saveProfile(String profile) {
		prefs.edit().putString(KEY_PROFILE, profile).commit();
	}

	public void clearProfile() {
		prefs.edit().remove(KEY_PROFILE).commit();
	}
}
