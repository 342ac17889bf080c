package com.velvenia.dolphinhouse.utils;

import android.arch.lifecycle.LifecycleOwner;

/**
 * Told of the lifecycle events of the owner that CustomeEventLifecycle watches.
 */
public interface CustomeLifecycleObserver {
    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
