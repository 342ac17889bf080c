/*
 * Holds one process-wide Volley request queue, built lazily from the application context and
 * reached through getInstance. Each request added through it gets a fixed retry policy before it
 * is queued.
 */
package com.megvii.makeup.sdk.assets;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class RequestQueueManager {
    private static Context appContext;
    private static RequestQueueManager instance;
    private RequestQueue requestQueue;

    private RequestQueueManager(Context context) {
        appContext = context.getApplicationContext();
        this.requestQueue = getRequestQueue();
    }

    /**
     * Only the first call's context is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    private RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            if (appContext == null) {
                return null;
            }
            this.requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return this.requestQueue;
    }

    public final <T> boolean addToRequestQueue(Request<T> req) {
        if (getRequestQueue() == null) {
            return false;
        }
        // The policy uses a 2000 ms timeout, 0 retries and a 1.0 backoff multiplier, so a request
        // that times out is not sent again.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, 0, 1.0f));
        getRequestQueue().add(req);
        return true;
    }
}
