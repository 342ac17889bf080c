/*
 * Observer for the GoodsApi requests: each reply arrives whole in onSuccess, and a failed request
 * arrives in onFailure, which by default hands it to onError(Throwable, String). Callers override
 * whichever of the two they want, and may dispose the callback to drop a reply still pending.
 */
package com.velvenia.dolphinhouse.api;

import com.velvenia.dolphinhouse.entity.BaseBean;

import io.reactivex.observers.DisposableObserver;

public abstract class ResultCallback<T> extends DisposableObserver<BaseBean<T>> {

    public abstract void onSuccess(BaseBean<T> result);

    public void onFailure(Throwable e, String message) {
        onError(e, message);
    }

    public void onError(Throwable e, String message) {
    }

    @Override
    public void onNext(BaseBean<T> result) {
        onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
