// Replacement for libzxing's EncodingUtils (a source module, not served), over ZXing core
// (com.google.zxing:core): draws the QR code of the text, black on white, with the logo in its middle.
package com.xys.libzxing.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class EncodingUtils {
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null && logoBm.getWidth() > 0 && logoBm.getHeight() > 0) {
                int side = Math.min(widthPix, heightPix) / 5;
                int left = (widthPix - side) / 2;
                int top = (heightPix - side) / 2;
                new Canvas(bitmap).drawBitmap(logoBm, null, new Rect(left, top, left + side, top + side), null);
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
