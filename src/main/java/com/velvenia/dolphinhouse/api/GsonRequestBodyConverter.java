/*
 * Turns a value into a JSON request body: the adapter writes it through a UTF-8 writer over
 * buffer.outputStream(), and buffer.readByteString() is wrapped with JSON_MEDIA_TYPE in a RequestBody.
 */
package com.velvenia.dolphinhouse.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

final class GsonRequestBodyConverter<T> implements Converter {
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    @Override
    public Object convert(Object value) throws IOException {
        // Unchecked cast; the factory builds each converter only for the type its adapter was made
        // for.
        return toRequestBody((T) value);
    }

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestBody toRequestBody(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter, so every
        // character reaches the buffer before it is read.
        jsonWriter.close();
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
