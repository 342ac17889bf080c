// Stand-in for the Qiyu customer-service SDK (not served): one callback for every outcome of a
// request.
package com.qiyukf.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> {

    public abstract void onResult(int code, T result, Throwable exception);
}
