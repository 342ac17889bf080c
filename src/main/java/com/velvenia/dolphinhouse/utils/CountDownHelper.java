package com.velvenia.dolphinhouse.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One timer at a time on the main thread: start, startDelay and timer call back once after the
 * delay (with the delay); interval and startInterval call back every period (with the tick count,
 * from 0). Starting again or cancel stops the running timer.
 */
public class CountDownHelper {
    private Disposable disposable;

    /**
     * The screens name the one method they override differently; every one of them is told.
     */
    public interface DelayTimerCallback {
        default void onTick(long value) {
        }

        default void onTimer(long value) {
        }

        default void onDelayEnd(long value) {
        }

        default void doNext(long value) {
        }

        default void onFinish(long value) {
        }
    }

    public interface CountDownCallback {
        void onFinish(long value);
    }

    public interface TickListener {
        void onTick(long value);
    }

    private static void notify(DelayTimerCallback callback, long value) {
        callback.onTick(value);
        callback.onTimer(value);
        callback.onDelayEnd(value);
        callback.doNext(value);
        callback.onFinish(value);
    }

    private void delay(long millis, TickListener listener) {
        cancel();
        disposable = Observable.timer(millis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> listener.onTick(millis));
    }

    public void start(long millis, DelayTimerCallback callback) {
        delay(millis, value -> notify(callback, value));
    }

    public void start(long millis, CountDownCallback callback) {
        delay(millis, callback::onFinish);
    }

    public void startDelay(long millis, DelayTimerCallback callback) {
        start(millis, callback);
    }

    public void timer(long millis, DelayTimerCallback callback) {
        start(millis, callback);
    }

    public void interval(long period, TickListener listener) {
        cancel();
        disposable = Observable.interval(period, period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onTick);
    }

    public void interval(long period, DelayTimerCallback callback) {
        interval(period, value -> notify(callback, value));
    }

    public void startInterval(long period, DelayTimerCallback callback) {
        interval(period, callback);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        disposable = null;
    }
}
