// Stand-in parser for SVGAPlayer-Android 2.x (not served): reads an .svga asset off the main thread,
// either format (1.x zip with movie.spec, 2.x zlib-packed protobuf), takes only the movie's view box,
// frame rate and frame count, and answers on the main thread; a missing or unreadable file answers onError().
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = context.getAssets().open(name)) {
                entity = decode(readAll(in));
            } catch (Exception e) {
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            if (callback != null) {
                mainHandler.post(() -> {
                    if (result != null) {
                        callback.onComplete(result);
                    } else {
                        callback.onError();
                    }
                });
            }
        }).start();
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity decode(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().endsWith("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    JSONObject box = movie.optJSONObject("viewBox");
                    return new SVGAVideoEntity(movie.optInt("fps"), movie.optInt("frames"),
                            box == null ? 0 : box.optDouble("width", 0), box == null ? 0 : box.optDouble("height", 0));
                }
            }
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                return null;
            }
            out.write(buf, 0, n);
        }
        inflater.end();
        ByteBuffer movie = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer params = null;
        while (movie.hasRemaining() && params == null) {
            long key = varint(movie);
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int len = (int) varint(movie);
                params = (ByteBuffer) movie.slice().order(ByteOrder.LITTLE_ENDIAN).limit(len);
            } else {
                skip(movie, (int) (key & 7));
            }
        }
        if (params == null) {
            return null;
        }
        double width = 0, height = 0;
        int fps = 0, frames = 0;
        while (params.hasRemaining()) {
            long key = varint(params);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (wire == 5 && (field == 1 || field == 2)) {
                float v = params.getFloat();
                if (field == 1) {
                    width = v;
                } else {
                    height = v;
                }
            } else if (wire == 0 && (field == 3 || field == 4)) {
                int v = (int) varint(params);
                if (field == 3) {
                    fps = v;
                } else {
                    frames = v;
                }
            } else {
                skip(params, wire);
            }
        }
        return new SVGAVideoEntity(fps, frames, width, height);
    }

    private static long varint(ByteBuffer b) {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            byte x = b.get();
            v |= (long) (x & 0x7F) << shift;
            if (x >= 0) {
                return v;
            }
        }
    }

    private static void skip(ByteBuffer b, int wire) {
        switch (wire) {
            case 0:
                varint(b);
                break;
            case 1:
                b.position(b.position() + 8);
                break;
            case 2:
                int len = (int) varint(b);
                b.position(b.position() + len);
                break;
            case 5:
                b.position(b.position() + 4);
                break;
            default:
                throw new IllegalArgumentException("wire type " + wire);
        }
    }
}
