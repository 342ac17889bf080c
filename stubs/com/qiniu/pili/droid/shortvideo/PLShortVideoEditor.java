// Stand-in for Qiniu PLDroid ShortVideo's editor (not served): it has no video engine, so the
// preview shows nothing and a filter is only remembered; saving copies the source video to the
// destination unchanged, reporting progress and then the saved path (or the failure) on the main
// thread. The filter list is read from the app's assets/filters folders.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoEditor {

    private static final int ERROR_IO = -4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GLSurfaceView preview;
    private final PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private PLVideoPlayerListener playerListener;
    private PLDisplayMode displayMode = PLDisplayMode.FIT;
    private String filter;
    private boolean playing;

    public PLShortVideoEditor(GLSurfaceView preview) {
        this(preview, new PLVideoEditSetting());
    }

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.preview = preview;
        this.setting = setting;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        List<PLBuiltinFilter> filters = new ArrayList<>();
        try {
            String[] names = preview.getContext().getAssets().list("filters");
            if (names != null) {
                for (String name : names) {
                    // a host that lists the folders' files ("amber/thumb.png") names each filter by its folder
                    name = name.split("/")[0];
                    if (filters.isEmpty() || !filters.get(filters.size() - 1).getName().equals(name)) {
                        filters.add(new PLBuiltinFilter(name, "filters/" + name + "/thumb.png"));
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return filters.toArray(new PLBuiltinFilter[0]);
    }

    public void setBuiltinFilter(String name) {
        filter = name;
    }

    public void setDisplayMode(PLDisplayMode mode) {
        displayMode = mode;
    }

    public void setVideoPlayerListener(PLVideoPlayerListener listener) {
        playerListener = listener;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public void startPlayback() {
        playing = true;
    }

    public void stopPlayback() {
        playing = false;
    }

    public long getDurationMs() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(setting.sourceFilepath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void save() {
        final PLVideoSaveListener listener = saveListener;
        handler.post(() -> {
            if (listener != null) {
                listener.onProgressUpdate(0f);
            }
            boolean saved = copy(setting.sourceFilepath, setting.destFilepath);
            if (listener == null) {
                return;
            }
            if (saved) {
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(setting.destFilepath);
            } else {
                listener.onSaveVideoFailed(ERROR_IO);
            }
        });
    }

    private static boolean copy(String from, String to) {
        if (from == null || to == null) {
            return false;
        }
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
