// Stand-in for Qiniu PLDroid ShortVideo's uploader to Qiniu cloud storage (not served): nothing is
// sent. An existing file with an upload token is taken into an in-memory list of stored files
// under its file name as key; progress and then the storage answer ({"key": name}) come on the
// main thread. A missing file or token is answered as a failed upload.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoUploader {

    private static final int CODE_INVALID_FILE = -3;
    private static final int CODE_BAD_TOKEN = 401;
    private static final List<String> stored = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PLUploadResultListener resultListener;
    private PLUploadProgressListener progressListener;
    private boolean cancelled;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        resultListener = listener;
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        progressListener = listener;
    }

    public void startUpload(final String filePath, final String token) {
        cancelled = false;
        final File file = filePath == null ? null : new File(filePath);
        handler.post(() -> {
            if (cancelled) {
                return;
            }
            if (file == null || !file.isFile()) {
                fail(CODE_INVALID_FILE, "file not found");
                return;
            }
            if (TextUtils.isEmpty(token)) {
                fail(CODE_BAD_TOKEN, "no upload token");
                return;
            }
            String key = file.getName();
            if (progressListener != null) {
                progressListener.onUploadProgress(key, 0.5);
                progressListener.onUploadProgress(key, 1.0);
            }
            synchronized (stored) {
                stored.add(key);
            }
            if (resultListener != null) {
                try {
                    resultListener.onUploadVideoSuccess(new JSONObject().put("key", key));
                } catch (JSONException e) {
                    fail(CODE_INVALID_FILE, e.getMessage());
                }
            }
        });
    }

    public void cancelUpload() {
        cancelled = true;
    }

    private void fail(int code, String error) {
        if (resultListener != null) {
            resultListener.onUploadVideoFailed(code, error);
        }
    }
}
