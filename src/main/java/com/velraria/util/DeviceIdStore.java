/*
 * Persists device-related identifier strings in the app's private SharedPreferences, with each
 * identifier in its own preferences file under a single key. Each save/get pair rebuilds the same
 * file-and-key lookup on every call and holds no state of its own, so any Context from the same
 * app reads what another wrote. Saves use commit(), which writes before returning, so a get called
 * right after a save sees the new value.
 */
package com.velraria.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class DeviceIdStore {
	/**
	 * Used only by saveId and getId; it is a different file from IMEI_PREF_FILE2, so saveId and
	 * saveImei never overwrite each other.
	 */
	public static final String IMEI_PREF_FILE = "ID_SP";
	public static final String IMEI_PREF_KEY = "ID_KEY";
	
	public static final String CID_PREF_FILE = "CID_SP";
	public static final String CID_PREF_KEY = "CID_KEY";

	public static final String ZID_PREF_FILE = "ZID_SP";
	public static final String ZID_PREF_KEY = "ZID_KEY";

	/**
	 * Used by saveImei and getImei.
	 */
	public static final String IMEI_PREF_FILE2 = "IMEI_SP";
	public static final String IMEI_PREF_KEY2 = "IMEI_KEY";

	public static final String PKID_PREF_FILE = "PKID_SP";
	public static final String PKID_PREF_KEY = "PKID_KEY";
	
	public static final String TID_PREF_FILE = "TID_SP";
	public static final String TID_PREF_KEY = "TID_KEY";
	
	public static final String CTID_PREF_FILE = "CTID_SP";
	public static final String CTID_PREF_KEY = "CTID_KEY";
	
	/**
	 * Per the SharedPreferences contract, a null imei removes the key, so getImei then returns ""
	 * again.
	 */
	public static void saveImei(Context apkContext, String imei) {
		SharedPreferences sp = apkContext.getSharedPreferences(IMEI_PREF_FILE2, Context.MODE_PRIVATE);
		Editor ed = sp.edit();
		ed.putString(IMEI_PREF_KEY2, imei);
		ed.commit();
	}

	/**
	 * Returns "" both when nothing was saved and when "" was saved, so callers cannot tell the two
	 * apart.
	 */
	public static String getImei(Context apkContext) {
		SharedPreferences sp = apkContext.getSharedPreferences(IMEI_PREF_FILE2, Context.MODE_PRIVATE);
		return sp.getString(IMEI_PREF_KEY2, "");
	}

	public static void savePkid(Context apkContext, String pkid) {
		SharedPreferences sp = apkContext.getSharedPreferences(PKID_PREF_FILE, Context.MODE_PRIVATE);
		Editor ed = sp.edit();
		ed.putString(PKID_PREF_KEY, pkid);
		ed.commit();
	}

	public static String getPkid(Context apkContext) {
		SharedPreferences sp = apkContext.getSharedPreferences(PKID_PREF_FILE, Context.MODE_PRIVATE);
		return sp.getString(PKID_PREF_KEY, "");
	}

	public static void saveTid(Context apkContext, String tid) {
		SharedPreferences sp = apkContext.getSharedPreferences(TID_PREF_FILE, Context.MODE_PRIVATE);
		Editor ed = sp.edit();
		ed.putString(TID_PREF_KEY, tid);
		ed.commit();
	}

	public static String getTid(Context apkContext) {
		SharedPreferences sp = apkContext.getSharedPreferences(TID_PREF_FILE, Context.MODE_PRIVATE);
		return sp.getString(TID_PREF_KEY, "");
	}

	public static void saveCtid(Context apkContext, String ctid) {
		SharedPreferences sp = apkContext.getSharedPreferences(CTID_PREF_FILE, Context.MODE_PRIVATE);
		Editor ed = sp.edit();
		ed.putString(CTID_PREF_KEY, ctid);
		ed.commit();
	}

	public static String getCtid(Context apkContext) {
		SharedPreferences sp = apkContext.getSharedPreferences(CTID_PREF_FILE, Context.MODE_PRIVATE);
		return sp.getString(CTID_PREF_KEY, "");
	}


	/**
	 * Writes to ID_SP/ID_KEY despite the parameter name; read it back with getId, not getImei.
	 */
	public static void saveId(Context apkContext, String imei) {
		SharedPreferences sp = apkContext.getSharedPreferences(IMEI_PREF_FILE, Context.MODE_PRIVATE);
		Editor ed = sp.edit();
		ed.putString(IMEI_PREF_KEY, imei);
		ed.commit();
	}
		
	/**
	 * The plugId value is what getCid later returns.
	 */
	public static void saveCid(Context apkContext, String plugId) {
		SharedPreferences sp = apkContext.getSharedPreferences(CID_PREF_FILE, Context.MODE_PRIVATE);
		Editor ed = sp.edit();
		ed.putString(CID_PREF_KEY, plugId);
		ed.commit();
	}

	public static String getCid(Context apkContext) {
		SharedPreferences sp = apkContext.getSharedPreferences(CID_PREF_FILE, Context.MODE_PRIVATE);
		return sp.getString(CID_PREF_KEY, "");
	}

	public static void saveZid(Context apkContext, String zId) {
		SharedPreferences sp = apkContext.getSharedPreferences(ZID_PREF_FILE, Context.MODE_PRIVATE);
		Editor ed = sp.edit();
		ed.putString(ZID_PREF_KEY, zId);
		ed.commit();
	}

	public static String getZid(Context apkContext) {
		SharedPreferences sp = apkContext.getSharedPreferences(ZID_PREF_FILE, Context.MODE_PRIVATE);
		return sp.getString(ZID_PREF_KEY, "");
	}

	/**
	 * Reads the value stored by saveId, or returns "" if none was saved.
	 */
	public static String getId(Context apkContext) {
		SharedPreferences sp = apkContext.getSharedPreferences(IMEI_PREF_FILE, Context.MODE_PRIVATE);
		return sp.getString(IMEI_PREF_KEY, "");
	}

}
