package com.e.action;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 监测App的激活、启动和活跃
 */
class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final ActionSdk sdk;
    private boolean launched = false;

    ActivityLifecycleCallbacks(ActionSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // 冷启动时第一个Activity按采样立即上报
        if (!launched) {
            launched = true;
            sdk.reportLaunch();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 离开超过启动间隔后回到App，记一次启动
        sdk.reportAppStart(false, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sdk.markActive();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
