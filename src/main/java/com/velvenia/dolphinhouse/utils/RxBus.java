package com.velvenia.dolphinhouse.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. post sends an event to every subscriber of its class (or a superclass);
 * callbacks run on the main thread, and each subscription is added to the caller's
 * CompositeDisposable so disposing it ends the subscription.
 */
public class RxBus {
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    public static void post(Object event) {
        BUS.onNext(event);
    }

    public static <T> void subscribe(Class<T> type, CompositeDisposable disposables, final RxBusCallback<T> callback) {
        disposables.add(BUS.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            callback.onEvent(event);
            callback.onReceive(event);
        }, error -> {
            callback.onError();
            callback.onFailure();
        }));
    }

    public static <T> void register(Class<T> type, CompositeDisposable disposables, RxBusCallback<T> callback) {
        subscribe(type, disposables, callback);
    }

    /**
     * Receives the events of a subscription. The screens name their handler onEvent or onReceive
     * and their error handler onError or onFailure; the other no-argument hooks of the screens
     * (onEvent, onComplete, onEmpty, onClear, onFinish, onIdle, onReset) are never called, since
     * the bus does not end.
     */
    public interface RxBusCallback<T> {
        default void onEvent(T event) {
        }

        default void onReceive(T event) {
        }

        default void onError() {
        }

        default void onFailure() {
        }

        default void onEvent() {
        }

        default void onComplete() {
        }

        default void onEmpty() {
        }

        default void onClear() {
        }

        default void onFinish() {
        }

        default void onIdle() {
        }

        default void onReset() {
        }
    }

    public interface RxBusSubscriber<T> extends RxBusCallback<T> {
    }

    public interface Callback<T> extends RxBusCallback<T> {
    }
}
