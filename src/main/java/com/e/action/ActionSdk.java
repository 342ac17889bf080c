/*
 * Process-wide singleton that holds the SDK's configuration and decides when app activation and
 * start events are sent. init checks the context, set id, app key and permissions, derives a
 * SecretKey and registers activity lifecycle callbacks, and it sets the static initialized flag
 * only after every check passes. The reporter refuses to track anything until then. reportAppStart
 * compares the current time against the last active and last start times in ActionTimeStore to
 * choose events, and reportLaunch sends a sampled launch report right away.
 */
package com.e.action;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.e.action.dispatch.ImmediateDispatcher;
import com.e.action.dispatch.QueueDispatcher;
import com.client.action.common.util.ActionTimeStore;
import com.client.action.common.util.AppInitChecker;
import com.client.action.common.util.KeyGenerator;
import com.client.action.common.util.Logger;
import com.client.action.common.util.PermissionChecker2;
import com.client.action.common.util.StringUtils2;

import java.util.Random;

import javax.crypto.SecretKey;

import org.json.JSONObject;

public class ActionSdk {

    /**
     * The field is volatile so that the double-checked lock in getInstance never hands another
     * thread a partly built instance.
     */
    private static volatile ActionSdk instance;

    // SDK初始化标志
    private static volatile boolean initialized = false;

    // 运行上下文：Application类
    private volatile Context context;
    // 用户行为源id
    private volatile String userActionSetId;
    // 通信密钥
    private volatile String appKey;
    // 通信加密密钥
    private volatile SecretKey secretKey;


    /**
     * Only the first callers take the lock; later calls return the published instance without
     * locking.
     */
    public static ActionSdk getInstance() {
        if (instance == null) {
            synchronized (ActionSdk.class) {
                if (instance == null) {
                    instance = new ActionSdk();
                }
            }
        }
        return instance;
    }

    private void notifySuccess(ActionReporter.ActionCallback callback) {
        // SDK初始化成功，通知接入方
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void notifyFailure(ActionReporter.ActionCallback callback, String error) {
        if (callback != null) {
            callback.onFailure(error);
        }
    }


    /**
     * 同步方法：SDK初始化
     *
     * @param context 应用上下文
     * @param userActionSetId 用户行为源id
     * @param appKey 通信密钥
     * @param callback 初始化结果回调，可为null
     */
    public synchronized void init(Context context, String userActionSetId, String appKey,
            ActionReporter.ActionCallback callback) {

        // Because init is synchronized, two concurrent calls cannot both pass this check.
        if (initialized) {
            Logger.warn("GDTAction已经初始化过，不需要再次初始化");
            return;
        }

        // context
        if (context == null) {
            Logger.error("GDTAction初始化失败，init方法的context参数不能为null");
            notifyFailure(callback, "GDTAction初始化失败，init方法的context参数不能为null");
            return;
        }
        // Only the application context is kept, so the singleton never holds an Activity; fields
        // set here stay set if a later check fails, and a retry overwrites them.
        this.context = context.getApplicationContext();

        // userActionSetId
        if (StringUtils2.isBlank(userActionSetId)) {
            Logger.error("GDTAction初始化失败，init方法的userActionSetId参数不能为空");
            notifyFailure(callback, "GDTAction初始化失败，init方法的userActionSetId参数不能为空");
            return;
        }
        this.userActionSetId = userActionSetId;

        // appKey
        if (StringUtils2.isBlank(appKey)) {
            Logger.error("GDTAction初始化失败，init方法的appKey参数不能为空");
            notifyFailure(callback, "GDTAction初始化失败，init方法的appKey参数不能为空");
            return;
        }
        this.appKey = appKey;

        // 权限检查
        if (!PermissionChecker2.hasPermissions(this.context)) {
            Logger.error("GDTAction初始化失败，请确保AndroidManifest.xml文件中添加了SDK需要的所有权限");
            notifyFailure(callback, "GDTAction初始化失败，请确保AndroidManifest.xml文件中添加了SDK需要的所有权限");
            return;
        }

        // 通信密钥生成
        try {
            // The key is derived from appKey; any exception fails init, and its message is passed
            // to the callback.
            this.secretKey = KeyGenerator.generateKey(this.appKey);
        } catch (Exception e) {
            Logger.error("GDTAction初始化失败，通信密钥生成错误，请联系广点通运营：" + e.getMessage());
            notifyFailure(callback, "GDTAction初始化失败，通信密钥生成错误，请联系广点通运营：" + e.getMessage());
            return;
        }

        // 检查是否在Application的onCreate中调用
        if (!AppInitChecker.check()) {
            // When init was not called from Application.onCreate, the lifecycle callbacks are
            // never registered and the flag stays false.
            Logger.error("GDTAction初始化失败，init方法必须在'android.app.Application'类的onCreate方法中调用！");
            notifyFailure(callback, "GDTAction初始化失败，init方法必须在'android.app.Application'类的onCreate方法中调用！");
            return;
        }

        // 注册Activity的生命周期回调方法处理应用的激活和启动行为
        registerLifecycleCallbacks();

        // 初始化标志置位
        initialized = true;

        // The flag is already set here, so a callback that tracks at once passes the reporter's
        // initialization check.
        Logger.info("GDTAction初始化成功");

        // SDK初始化成功，通知接入方
        notifySuccess(callback);
    }

    // 启动行为处理
    public void reportAppStart(boolean isLaunch, JSONObject params) {

        // All times are in milliseconds; each delta is measured from a stored last time.
        long nowTime = System.currentTimeMillis();
        long iaTimeDelta = nowTime - ActionTimeStore.getLastActiveTime(context);
        long isTimeDelta = nowTime - ActionTimeStore.getLastStartTime(context);

        long activateBaseInterval = ActionTimeStore.getActivateInterval(context);
        long startBaseInterval = ActionTimeStore.getStartInterval(context);

        // Example: with an activate interval of 1000, a start interval of 500, last active 600 ms
        // ago and last start 2000 ms ago, activate is false (600 < 1000) and start is true (600 >
        // 500, 2000 >= 500).
        boolean shouldActive =
                (iaTimeDelta >= activateBaseInterval && isTimeDelta >= activateBaseInterval);
        boolean shouldStart = (iaTimeDelta > startBaseInterval && isTimeDelta >= startBaseInterval);

        // On launch, sampling replaces the time rules: both events are sent or neither is.
        if (isLaunch) {
            shouldActive = shouldSample();
            shouldStart = shouldActive;
        }

        boolean isTargetedAudience = false;
        if (params != null) {
            // Only the value 1 counts as targeted; a missing key defaults to ALL (0).
            isTargetedAudience = (1 ==
                    params.optInt(ActionConstants.ParamKeys.AUDIENCE_TYPE, ActionConstants.AudienceType.ALL));
        }

        // 激活行为
        if (shouldActive && !isTargetedAudience) {
            // A targeted audience suppresses the activate event but not the start event.
            ActionEvent event = new ActionEvent("ACTIVATE_APP", params);
            if (isLaunch) {
                // Launch reports skip the queue and are sent immediately.
                ImmediateDispatcher.dispatch(event);
            } else {
                QueueDispatcher.dispatch(event);
            }
        }

        // 启动行为
        if (shouldStart) {
            // Only the start event records a time; the last active time is written only by
            // markActive.
            ActionEvent event =  new ActionEvent(ActionType.START_APP, params);
            if (isLaunch) {
                ImmediateDispatcher.dispatch(event);
            } else {
                QueueDispatcher.dispatch(event);
            }
            // 记录启动时间
            ActionTimeStore.setLastStartTime(context, nowTime);
        }
    }

    private static boolean shouldSample() {
        // nextInt(100) yields 0 to 99, so just one value in 100 passes, a sample of about 1%.
        int rand = new Random().nextInt(100);
        return rand == 1;
    }

    private void registerLifecycleCallbacks() {
        // Lifecycle callback registration needs API 14; on older devices nothing is registered and
        // nothing is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // The context is already the application context, so this only checks its type; any
            // other type is just logged.
            if (context.getApplicationContext() instanceof Application) {
                Application application = (Application) context.getApplicationContext();
                ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks(this);
                application.registerActivityLifecycleCallbacks(callbacks);
            } else {
                Logger.error("init方法传入的Context对象不是Application的实例，无法监测App的激活和启动状态");
            }
        }
    }



    // SDK初始化完成
    public boolean isInitialized() {
        // ActionReporter.track reads this flag before every event.
        return initialized;
    }

    // context
    public Context getContext() {
        return context;
    }

    // userActionSetId
    public String getUserActionSetId() {
        return userActionSetId;
    }

    // 通信密钥
    public String getAppKey() {
        return appKey;
    }

    // 通信加密密钥
    public SecretKey getSecretKey() {
        return secretKey;
    }

    // 按采样立即上报激活和启动行为
    public void reportLaunch() {
        // The report is skipped silently when the permission check fails.
        if (!PermissionChecker2.hasPermissions(context, true)) {
            return;
        }

        // Params are null here, so a launch is never treated as a targeted audience.
        reportAppStart(true, null);
    }

    // 记录最近活跃时间
    public void markActive() {
        // This millisecond time is what reportAppStart subtracts to get the active delta.
        ActionTimeStore.setLastActiveTime(context, System.currentTimeMillis());
    }

}
