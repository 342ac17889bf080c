package com.velvenia.dolphinhouse;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.netease.nimlib.sdk.NIMClient;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.e.action.ActionReporter;
import com.velvenia.dolphinhouse.base.TraceActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.GlideImageLoader;

/**
 * The application. Keeps the instance for the app's static helpers, the launch time the start
 * screen measures its SDK delay from, and a few flags screens set for each other. The ad-action
 * SDK starts in onCreate, as it must. The push,
 * analytics, IM, customer service and share SDKs start late, in initDelayedSdks, once.
 */
public class HTJApplication extends Application {
    public static HTJApplication instance;
    /**
     * Set when the process starts; StartActivity resets it to -1 after its first use.
     */
    public static long launchTime = -1;
    private static boolean ready;
    private static boolean needRefresh;
    private static boolean reporting;

    public static HTJApplication getInstance() {
        return instance;
    }

    public static void setReady(boolean isReady) {
        ready = isReady;
    }

    public static void setNeedRefresh(boolean refresh) {
        needRefresh = refresh;
    }

    public static void setReporting(boolean isReporting) {
        reporting = isReporting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        launchTime = System.currentTimeMillis();
        Logger.addLogAdapter(new AndroidLogAdapter());
        Fresco.initialize(this);
        RemoteApi.init();
        ActionReporter.track(this, AppConstants.actionSetId, AppConstants.actionAppKey);
    }

    /**
     * Runs at most once per process; the app keys are read from the manifest's meta-data.
     */
    public synchronized void initDelayedSdks() {
        if (TraceActivity.initialized) return;
        TraceActivity.initialized = true;
        String channel = CommonUtils.getChannelName(this);
        UMConfigure.init(this, metaData("UMENG_APPKEY"), channel, UMConfigure.DEVICE_TYPE_PHONE, metaData("UMENG_MESSAGE_SECRET"));
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logger.d("push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Logger.d("push register failed: " + code + " " + message);
            }
        });
        PlatformConfig.setWeixin(AppConstants.wxAppId, metaData("WX_APP_SECRET"));
        NIMClient.init(this, null, null);
        Unicorn.init(this, metaData("QIYU_APPKEY"), new YSFOptions(), new GlideImageLoader(this));
    }

    private String metaData(String name) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            return data == null ? null : data.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
