// Replacement for LuckSiege's PictureSelector 2.x (not served): the picker's settings. The pick
// itself is the system's document picker (ACTION_GET_CONTENT), so the settings of the library's
// own gallery screen (theme, preview, camera, grid, thumbnail size, crop frame looks) have no
// effect; selection count, crop (aspect ratio, size) and compression are applied to the result.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private static PictureSelectionModel current;

    private final PictureSelector selector;
    private final Context context;
    private final int mimeType;
    private int selectionMode = 2;
    private int maxSelectNum = 9;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;
    private int cropWidth;
    private int cropHeight;
    private int minimumCompressSize = 100;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.context = selector.activity.getApplicationContext();
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel cropWH(int cropWidth, int cropHeight) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == 1) {
            intent.setType("image/*");
        } else if (mimeType == 2) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2 && maxSelectNum > 1);
        current = this;
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }

    static List<LocalMedia> readResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel config = current;
        if (data == null || config == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = config.selectionMode == 2 ? config.maxSelectNum : 1;
        for (int i = 0; i < uris.size() && i < max; i++) {
            result.add(config.toMedia(uris.get(i), i));
        }
        return result;
    }

    private LocalMedia toMedia(Uri uri, int index) {
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        media.setPictureType(type != null ? type : "image/jpeg");
        if (!media.getPictureType().startsWith("image/") || !(enableCrop || compress)) {
            return media;
        }
        String stamp = System.currentTimeMillis() + "_" + index;
        File source = copy(uri, new File(PictureFileUtils.getCacheDir(context), "pick_" + stamp));
        if (source == null) {
            return media;
        }
        if (enableCrop) {
            File cut = crop(source, new File(PictureFileUtils.getCacheDir(context), "cut_" + stamp + ".jpg"));
            if (cut != null) {
                media.setCutPath(cut.getAbsolutePath());
                source = cut;
            }
        }
        if (compress) {
            File out = source;
            if (source.length() > minimumCompressSize * 1024L) {
                Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
                File target = new File(PictureFileUtils.getCacheDir(context), "compress_" + stamp + ".jpg");
                if (bitmap != null && write(bitmap, target)) {
                    out = target;
                }
            }
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
        }
        return media;
    }

    private File crop(File source, File target) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if (w * aspectRatioY > h * aspectRatioX) {
                int nw = h * aspectRatioX / aspectRatioY;
                bitmap = Bitmap.createBitmap(bitmap, (w - nw) / 2, 0, nw, h);
            } else {
                int nh = w * aspectRatioY / aspectRatioX;
                bitmap = Bitmap.createBitmap(bitmap, 0, (h - nh) / 2, w, nh);
            }
            w = bitmap.getWidth();
            h = bitmap.getHeight();
        }
        if (cropWidth > 0 && cropHeight > 0 && (w > cropWidth || h > cropHeight)) {
            float scale = Math.min(cropWidth / (float) w, cropHeight / (float) h);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
        }
        return write(bitmap, target) ? target : null;
    }

    private static boolean write(Bitmap bitmap, File target) {
        try (OutputStream out = new FileOutputStream(target)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            return false;
        }
    }

    private File copy(Uri uri, File target) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target;
        } catch (Exception e) {
            return null;
        }
    }
}
