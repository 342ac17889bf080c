package com.velvenia.dolphinhouse.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * Passes the lifecycle events of an owner on to a CustomeLifecycleObserver; it stops watching
 * when the owner is destroyed.
 */
public class CustomeEventLifecycle implements LifecycleObserver {
    private final LifecycleOwner owner;
    private final CustomeLifecycleObserver observer;

    public CustomeEventLifecycle(LifecycleOwner owner, CustomeLifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        observer.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        observer.onResume(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        observer.onPause(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        observer.onStop(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        observer.onDestroy(owner);
        owner.getLifecycle().removeObserver(this);
    }
}
