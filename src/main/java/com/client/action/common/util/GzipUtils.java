/*
 * Compresses a byte array into gzip format entirely in memory. Null and empty input are passed
 * back unchanged, and null is returned when writing fails.
 */
package com.client.action.common.util;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    /**
     *  gzip 压缩，失败时返回 null
     **/
    public static byte[] gzipCompress(byte[] uncompressedData) {
        // Null comes back as null, and an empty array comes back as the same empty array rather
        // than as a gzip header.
        if (uncompressedData != null) {
            if (uncompressedData.length == 0) {
                return uncompressedData;
            }
        } else {
            return uncompressedData;
        }
        byte[] result = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;


        try {
            gzip = new GZIPOutputStream(bos);
            gzip.write(uncompressedData);
            // finish must run before toByteArray so the deflate trailer and gzip footer are
            // already in the buffer.
            gzip.finish();
            result = bos.toByteArray();
        } catch (Exception e) {
           Logger.d(e.getMessage());
        } finally {
            try {
                if (gzip != null) {
                    gzip.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
        }
        return result;
    }
}
