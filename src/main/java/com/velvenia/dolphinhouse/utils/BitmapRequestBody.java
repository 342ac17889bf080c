package com.velvenia.dolphinhouse.utils;

import android.graphics.Bitmap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

public class BitmapRequestBody extends RequestBody {
    private Bitmap bitmap;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public BitmapRequestBody(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        switch (format) {
            case JPEG:
                return MediaType.parse("image/jpeg");
            case PNG:
                return MediaType.parse("image/png");
            case WEBP:
                return MediaType.parse("");
        }
        return MediaType.parse("image/jpeg");
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        bitmap.compress(format, 100, sink.outputStream());
    }
}
