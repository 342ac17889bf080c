/*
 * Sets up one process-wide tracker that forwards events to a reporter object. The first
 * getInstance call creates the singleton and initializes it, taking the app key and channel either
 * from manifest metadata or from the caller; later calls return that instance and ignore their
 * arguments. Initialization checks the context, the key and the INTERNET permission, copies config
 * flags into LogSwitch, then builds and starts a static EventTracker. Each send method wraps its
 * event in a Bundle with a type code and passes it to that reporter, or drops it if no reporter
 * was created.
 */
package com.jalravia.event;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalravia.config.LogSwitch;
import com.jalravia.config.SdkConfig;
import com.jalravia.config.SdkConstants;
import com.landatra.sdk.core.EventTracker;
import com.velraria.util.Logger;
import com.velraria.util.ManifestUtils;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 事件追踪器
 */
public class SiteTracker {
    /**
     * Volatile, so the unlocked null check in getInstance sees the value written inside the
     * synchronized block.
     */
    private static volatile SiteTracker instance;
    /**
     * Static and shared by all callers. It stays null until doInit gets past every check, and
     * dispatchToReporter drops events while it is null.
     */
    private static EventTracker reporter;

    private Context appContext;
    private static final int minInitIntervalSeconds = SdkConstants.SECONDS_THRESHOLD;
    /**
     * -1 means no successful init yet; the current time minus -1 is then far above the 30 second
     * gap, so the first init is never throttled.
     */
    private long lastInitTime = -1;

    private SiteTracker() {
    }

    /**
     * Whichever overload runs first fixes the key and channel; later calls, with any arguments,
     * get the same instance and do not reinitialize.
     */
    public static SiteTracker getInstance(Context context, SdkConfig sdkConfig) {
        if (instance == null) {
            synchronized (SiteTracker.class) {
                if (instance == null) {
                    instance = new SiteTracker();
                    instance.initFromManifest(context, sdkConfig);
                }
            }
        }
        return instance;
    }

    public static SiteTracker getInstance(Context context, String exAppKey, SdkConfig sdkConfig) {
        if (instance == null) {
            synchronized (SiteTracker.class) {
                if (instance == null) {
                    instance = new SiteTracker();
                    instance.initWithAppKey(context, exAppKey, sdkConfig);
                }
            }
        }
        return instance;
    }

    private synchronized void initFromManifest(Context context, SdkConfig sdkConfig) {
        String extractedKey = ManifestUtils.getMetaData(context, SdkConstants.META_APP_KEY);
        String extractedChannel = ManifestUtils.getMetaData(context, SdkConstants.META_CHANNEL_ID);

        // A non-empty channel entry selects the channel path; otherwise only the key is used. A
        // null key stops inside doInit.
        if (!TextUtils.isEmpty(extractedChannel)) {
            initWithChannel(context, extractedKey, extractedChannel, sdkConfig);
        } else {
            initWithAppKey(context, extractedKey, sdkConfig);
        }
    }

    private synchronized void initWithChannel(Context context, String key, String channel, SdkConfig sdkConfig) {
        doInit(context, key, channel, sdkConfig);
    }

    private synchronized void initWithAppKey(Context context, String key, SdkConfig sdkConfig) {
        doInit(context, key, null, sdkConfig);
    }

    private void doInit(Context context, String key, String channel, SdkConfig sdkConfig) {
        long currentTime = System.currentTimeMillis();
        // Integer division of the elapsed milliseconds: a call 12,500 ms after a success gives 12
        // < 30 and returns without reinitializing.
        if ((currentTime - lastInitTime) / 1000 < minInitIntervalSeconds) {
            Logger.logDebug(SdkConstants.LOG_TAG, "has already init");
            return;
        }
        Logger.logDebug(SdkConstants.LOG_TAG, "has no already init");

        if (context == null) {
            Logger.logDebug(SdkConstants.LOG_TAG, "LandaTraSDK init,context can`t be null!");
            return;
        }
        if (key == null) {
            Logger.logDebug(SdkConstants.LOG_TAG, "LandaTraSDK init,appkey can`t be null!");
            return;
        }
        try {
            // Trims and URL-encodes the key, so spaces or symbols inside it become percent
            // escapes; a key of only whitespace becomes empty and is rejected below.
            String encodedKey = URLEncoder.encode(key.trim().toString(), "UTF-8");
            if (TextUtils.isEmpty(encodedKey)) {
                Logger.logDebug(SdkConstants.LOG_TAG, "appKey is empty,please add appKey!");
                return;
            }

            if (!ManifestUtils.hasPermission(context, Manifest.permission.INTERNET)) {
                Logger.logDebug(SdkConstants.LOG_TAG, "MZSDK require INTERNET permission,please add INTERNET permission on your Manifest.xml");
                return;
            }

            // Cleared before the steps that can throw, so a failure below leaves -1 and the next
            // attempt is not throttled by an older timestamp.
            lastInitTime = -1;
            appContext = context.getApplicationContext();

            // A null config falls back to a default one, with every flag false and no channel.
            SdkConfig config = sdkConfig != null ? sdkConfig : new SdkConfig();
            LogSwitch.setPushEnabled(config.getPushEnabled());
            LogSwitch.setUploadEnabled(config.getUploadEnabled());
            if (!TextUtils.isEmpty(channel)) {
                LogSwitch.setChannelId(channel);
            }

            String configChannel = config.getChannelId();
            if (!TextUtils.isEmpty(configChannel)) {
                LogSwitch.setConfigChannelId(configChannel);
            }

            // Passes the manifest or caller channel, not the config's channel; the config channel
            // only goes to LogSwitch above.
            reporter = new EventTracker(appContext, encodedKey, channel, config.getSessionEnabled(), this);
            reporter.start();
            // The time is stored only after start() returns without throwing, and only then does
            // the 30 second guard apply.
            lastInitTime = System.currentTimeMillis();
            Logger.logDebug(SdkConstants.LOG_TAG, "LandaTraSDK init successed!");
        } catch (Exception e) {
            Logger.logError(SdkConstants.LOG_TAG, "LandaTraSDK init failed:", e);
        }
    }

    /**
     * 发送脉冲打点
     */
    public synchronized void sendPulse() {
        // Codes sent in the eventtype field: pulse 2, page view 3, basic event 4, custom event 5.
        // Basic and custom events both use the event name "event".
        dispatchToReporter("pulse", null, "2");
    }

    /**
     * 发送页面访问打点
     */
    public synchronized void sendPageView(JSONObject eventParams) {
        dispatchToReporter("pageview", eventParams, "3");
    }

    /**
     * 发送基础事件打点
     */
    public synchronized void sendEvent(JSONObject eventData) {
        try {
            if (eventData == null) {
                Logger.logError(SdkConstants.LOG_TAG, "基础事件ALL纬度为空，请检查传入参数!!!");
                return;
            }
            // optString returns "" for a missing key, so the event is rejected only when ec, ea
            // and el are all missing or empty; {"ea":"click"} on its own passes.
            String category = eventData.optString("ec");
            String action = eventData.optString("ea");
            String label = eventData.optString("el");
            if (TextUtils.isEmpty(category) && TextUtils.isEmpty(action) && TextUtils.isEmpty(label)) {
                Logger.logError(SdkConstants.LOG_TAG, "基础事件ec ea el 纬度为空，请检查传入参数!!!");
                return;
            }
            dispatchToReporter("event", eventData, "4");
        } catch (Exception e) {
            Logger.logError(SdkConstants.LOG_TAG, "基础事件异常：" + e.toString());
        }
    }

    /**
     * 发送自定义事件打点
     */
    public synchronized void sendCustomEvent(JSONObject customEventData) {
        // Unlike sendEvent, this method checks no fields; a null object is sent with an empty
        // label.
        dispatchToReporter("event", customEventData, "5");
    }

    /**
     * 分发埋点到上报器
     */
    private void dispatchToReporter(String eventType, JSONObject extraData, String typeCode) {
        try {
            if (reporter != null) {
                if (TextUtils.isEmpty(eventType)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("t", eventType);
                bundle.putString("eventtype", typeCode);
                if (extraData != null) {
                    // The whole JSON object is serialized into the single eventlabel string.
                    bundle.putString("eventlabel", extraData.toString());
                } else {
                    bundle.putString("eventlabel", "");
                }
                reporter.trackEvent(bundle);
            }
        } catch (Exception e) {
            // Failures while building or tracking the bundle are printed and swallowed, so callers
            // never see an exception.
            e.printStackTrace();
        }
    }
}
