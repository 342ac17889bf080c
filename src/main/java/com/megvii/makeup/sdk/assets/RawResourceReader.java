/*
 * Reads a raw resource fully into memory in 1024-byte chunks and returns its bytes.
 */
package com.megvii.makeup.sdk.assets;

import android.content.Context;
import android.os.PowerManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RawResourceReader {
    public static PowerManager.WakeLock wakeLock;

    /**
     * Returns the full resource bytes, or null on an IOException. The input stream is closed before
     * returning.
     */
    public static byte[] readRawResource(Context context, int resId) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // A missing resId makes openRawResource throw Resources.NotFoundException, which this
        // catch does not handle.
        try (InputStream inputStream = context.getResources().openRawResource(resId)) {
            while (true) {
                int len = inputStream.read(buffer);
                if (len == -1) {
                    break;
                }
                // Only len bytes are written, since the last read may fill the buffer only partly.
                byteArrayOutputStream.write(buffer, 0, len);
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // collected bytes.
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
