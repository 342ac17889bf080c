/*
 * Turns ChargeRecord data into the JSON strings kept in ProductStore and sent for upload. Each
 * record becomes an object with product_id, token, is_billing and timestamp keys.
 */
package com.megvii.makeup.sdk.billing.json;

import com.megvii.makeup.sdk.billing.model.ChargeRecord;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发票适配类
 */
public final class BillingJson {

	/**
	 * list数组转json
	 *
	 * @param records list数组
	 * @return json
	 */
	public static String toJsonArray(List<ChargeRecord> records) {
		JSONArray jsonArray = new JSONArray();
		try {
			for (int i = 0, len = records.size(); i < len; i++) {
				JSONObject json = new JSONObject();
				json.put("product_id", records.get(i).productId);
				json.put("token", records.get(i).token);
				json.put("is_billing", records.get(i).isBilling);
				json.put("timestamp", records.get(i).timestamp);

				// Each element is the object's string form, not a nested object, so the result is
				// an array of JSON strings, the same shape stringsToJsonArray builds from stored
				// rows.
				jsonArray.put(json.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonArray.toString();
	}

	/**
	 * 字符串列表转json
	 *
	 * @param jsons 字符串列表
	 * @return json
	 */
	public static String stringsToJsonArray(List<String> jsons) {
		JSONArray chargeArray = new JSONArray();
		for (String productString : jsons) {
			// Strings are added as they are, so an empty list gives "[]".
			chargeArray.put(productString);
		}
		return chargeArray.toString();
	}

	/**
	 * 数据结构转json
	 *
	 * @param record 数据结构
	 * @return json
	 */
	public static String toJson(ChargeRecord record) {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("product_id", record.productId);
			json.put("token", record.token);
			json.put("is_billing", record.isBilling);
			json.put("timestamp", record.timestamp);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json.toString();
	}
}
