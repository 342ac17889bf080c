/*
 * Parses reply bodies with the type's Gson adapter after an optional logout check. The check runs
 * only when the value stored under AppConstants.userIdU is non-empty and differs from
 * AppConstants.fixedNumberId. A copy of the body is then decoded with the content type's charset,
 * or UTF-8 when there is none. If its errno equals ErrorCode.logout, cached data is cleared and
 * the main activity is started with "logout".
 */
package com.velvenia.dolphinhouse.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

final class GsonResponseBodyConverter<T> implements Converter {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    @Override
    public Object convert(Object value) throws IOException {
        return fromResponseBody((ResponseBody) value);
    }

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public T fromResponseBody(ResponseBody body) throws IOException {
        try {
            final String uid = SpUtils2.getString(AppConstants.userIdU);
            if (!TextUtils.isEmpty(uid) && !AppConstants.fixedNumberId.equals(uid)) {
                // Peek at a copy of the body to detect a forced logout before parsing
                long len = body.contentLength();
                BufferedSource source = body.source();
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                // Only a len of 0 skips the decode; an empty decoded string also skips building
                // the JSONObject.
                if (len != 0) {
                    String bodyText = buffer.clone().readString(charset);
                    if (!TextUtils.isEmpty(bodyText)) {
                        JSONObject jsonObject = new JSONObject(bodyText);
                        int errno = jsonObject.optInt("errno");
                        // Parsing still continues after this redirect, so the caller still
                        // receives the parsed reply.
                        if (errno == ErrorCode.logout.getErrNo()) {
                            AppUtils.clearCachedData();
                            AppUtils.startMainActivity("logout");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The finally closes the body whether adapter.read returns or throws.
        JsonReader jsonReader = gson.newJsonReader(body.charStream());
        try {
            return adapter.read(jsonReader);
        } finally {
            body.close();
        }
    }
}
