package com.landatra.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地事件缓存：每个队列一个文件，事件串为键，记录戳为值
 */
public class LocalEventCache {

	public enum QueueType {
		NORMAL, FAILED
	}

	private static LocalEventCache instance;
	private final Context context;

	private LocalEventCache(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized LocalEventCache getInstance(Context context) {
		if (instance == null) {
			instance = new LocalEventCache(context);
		}
		return instance;
	}

	private SharedPreferences prefs(QueueType type) {
		return context.getSharedPreferences("LandaTraSDK_" + type.name(), Context.MODE_PRIVATE);
	}

	/**
	 * 同一事件再次保存时覆盖它的记录戳
	 */
	public synchronized void saveEvent(QueueType type, String event, String stamp) {
		if (event == null) {
			return;
		}
		prefs(type).edit().putString(event, stamp).commit();
	}

	public synchronized void removeEvent(QueueType type, String event) {
		if (event == null) {
			return;
		}
		prefs(type).edit().remove(event).commit();
	}

	public synchronized Map<String, String> loadEvents(QueueType type) {
		Map<String, String> events = new HashMap<String, String>();
		for (Map.Entry<String, ?> entry : prefs(type).getAll().entrySet()) {
			events.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
		return events;
	}
}
