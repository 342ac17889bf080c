/*
 * Loads a bitmap from an app asset stored in masked form: the asset is copied into memory one byte
 * at a time with each byte XORed with 153, and the restored bytes are decoded with BitmapFactory.
 */
package com.megvii.makeup.sdk.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetBitmapLoader {
    public static Bitmap loadBitmap(Context context, String fileName) throws IOException {
        // Delegates with null options, so decoding uses BitmapFactory defaults.
        return loadBitmap(context, fileName, null);
    }

    public static Bitmap loadBitmap(Context context, String fileName, BitmapFactory.Options opts) throws IOException {
        System.currentTimeMillis();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream inputStream = context.getAssets().open(fileName);
        // asset bytes are XOR-masked; unmask while copying
        while (true) {
            int b = inputStream.read();
            if (b < 0) {
                break;
            }
            // XOR is its own inverse, so a stored byte 0x99 yields 0x00 and a stored 0x00 yields
            // 0x99.
            outputStream.write(b ^ 153);
        }
        ByteArrayInputStream inputStream2 = new ByteArrayInputStream(outputStream.toByteArray());
        // BitmapFactory returns null rather than throwing when the bytes are not a decodable
        // image.
        Bitmap bitmap = opts == null ? BitmapFactory.decodeStream(inputStream2) : BitmapFactory.decodeStream(inputStream2, null, opts);
        inputStream.close();
        outputStream.flush();
        outputStream.close();
        inputStream2.close();
        System.currentTimeMillis();
        return bitmap;
    }
}
