/*
 * Lazily creates one shared client that holds a single Retrofit instance built in the constructor. That
 * instance is set up with connectTimeout(5, TimeUnit.SECONDS), the cookie and header interceptors,
 * AppConstants.baseUrl, RxJava2CallAdapterFactory.create() and the Gson converter factory. getApiService creates a
 * DolphinApiService from it.
 */
package com.velvenia.dolphinhouse.api;

import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.CookieHelper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

public class ApiClient {

    private static volatile ApiClient instance;
    private static Retrofit retrofit;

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
        OkHttpClient.Builder builder = new OkHttpClient.Builder().retryOnConnectionFailure(true).connectTimeout(5, TimeUnit.SECONDS);
        // CookieInterceptor is added before HeaderInterceptor, and that order is the order in
        // which they see each request.
        builder.addInterceptor(new CookieHelper.CookieInterceptor());
        builder.addInterceptor(new CookieHelper.HeaderInterceptor());
        // The logging interceptor is configured but not added to the client
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            Logger.d(message);
        });
        loggingInterceptor.setLevel(AppUtils.isDebuggable() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    /**
     * The result is not cached here; each call asks retrofit.create again.
     */
    public DolphinApiService getApiService() {
        return retrofit.create(DolphinApiService.class);
    }
}
