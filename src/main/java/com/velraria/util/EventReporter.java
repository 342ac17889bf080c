/*
 * Entry points for recording and sending debug events. They are gated by the compile-time ENABLED
 * flag; while it is false, saveRecord returns at once, and neither sendEvent overload acts on its
 * arguments.
 */
package com.velraria.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.landatra.sdk.core.LocalEventCache;

import java.text.SimpleDateFormat;

public class EventReporter {
	//是否开启调试
	public static final boolean ENABLED = false;
	
    /**
     * Pattern gives a two-digit year, month, day, then 24-hour time.
     */
    @SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
	
    public static void saveRecord(Context context, String dir, String cmsifo, String level, String subtype) {
		if (!ENABLED)
			return;
    }

    public static void sendEvent(Context context, LocalEventCache.QueueType eventType, String eventData) {
	}
	
	public static void sendEvent(Context context, LocalEventCache.QueueType eventType, String eventData, String events) {
		
	}
}
