// Replacement for LuckSiege's PictureSelector 2.x (not served): the picker's cache folder, where
// picked, cropped and compressed copies are written, and its clean-up.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void deleteAllCacheDirFile(Context context) {
        deleteTree(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteTree(context.getExternalCacheDir());
        }
    }

    private static void deleteTree(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteTree(file);
                }
                file.delete();
            }
        }
    }
}
