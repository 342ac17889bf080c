/*
 * Lazily creates one shared client that holds a single u instance built in the constructor. That
 * instance is set up with b(5, TimeUnit.SECONDS), the cookie and header interceptors,
 * AppConstants.baseUrl, f.a.a.h.a() and the Gson converter factory. getApiService creates a
 * DolphinApiService from it.
 */
package com.velvenia.dolphinhouse.api;

import com.d.a.j;
import com.google.gson.Gson;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CookieHelper;

import d.ac;

import f.u;

import java.util.concurrent.TimeUnit;

public class ApiClient {

    private static ApiClient instance;
    private static u retrofit;

    /**
     * The null check is repeated inside the lock, so two threads that both pass the first check
     * still build only one client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }

    private ApiClient() {
        setup();
    }

    private void setup() {
        buildRetrofit();
    }

    private void buildRetrofit() {
        ac.a_2 builder = new ac.a_2().d(true).b(5, TimeUnit.SECONDS);
        // CookieInterceptor is added before HeaderInterceptor, and that order is the order in
        // which they see each request.
        builder.a(new CookieHelper.CookieInterceptor());
        builder.a(new CookieHelper.HeaderInterceptor());
        // The logging interceptor is configured but not added to the client
        d.b.a_2 loggingInterceptor = new d.b.a_2(message -> {
            j.b(message, new Object[0]);
        });
        loggingInterceptor.a(AppUtils.isDebuggable() ? d.b.a_2.a_3.BODY : d.b.a_2.a_3.NONE);

        ac client = builder.E();

        retrofit = new u.a_2()
                .a(AppConstants.baseUrl)
                .a(client)
                .a(f.a.a.h.a())
                .a(GsonConverterFactory.create(new Gson()))
                .c();
    }

    /**
     * The result is not cached here; each call asks retrofit.a again.
     */
    public DolphinApiService getApiService() {
        return retrofit.a(DolphinApiService.class);
    }
}
