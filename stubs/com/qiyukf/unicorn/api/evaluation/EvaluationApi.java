// Stand-in for the Qiyu customer-service SDK (not served): a rating is kept in memory and
// answered on the main thread; nothing is sent.
package com.qiyukf.unicorn.api.evaluation;

import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;

import java.util.ArrayList;
import java.util.List;

public class EvaluationApi {

    private static final EvaluationApi instance = new EvaluationApi();

    private final List<String> ratings = new ArrayList<>();

    public static EvaluationApi getInstance() {
        return instance;
    }

    public void evaluate(String exchange, long sessionId, int score, String remark, List<String> tagList,
                         String name, int resolvedState, final RequestCallbackWrapper<String> callback) {
        synchronized (ratings) {
            ratings.add(exchange + " " + sessionId + " " + score + " " + name + " " + remark);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(200, null, null));
        }
    }
}
