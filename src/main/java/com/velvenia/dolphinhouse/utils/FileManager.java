/*
 * Manages files under a fixed folder on external storage, and offers static helpers that create
 * directories, copy a stream into a file and delete directory trees. The root path is computed
 * once when the class loads. The constructor creates that folder, while the static helpers work on
 * whatever path they are given and do not create the root first.
 */
package com.velvenia.dolphinhouse.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileManager {

    public static final String MAKEUP_LIP_NAME = "makeup_lip";

    private static final int BUFFER_SIZE = 1024;
    /**
     * Built from the external storage directory when the class loads. getRootDir returns it bare
     * and getRootPath adds a trailing slash, so getRootPath() + name and new File(getRootDir(),
     * name) name the same file.
     */
    private static String rootDir = Environment.getExternalStorageDirectory()
            .toString()
            + "/coralnest";

    /**
     * Creates the root folder and any missing parents when it is absent, so later getFile paths
     * have a parent to live in.
     */
    public FileManager() {
        File dir = new File(rootDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Only builds a path under the root; the file is neither created nor checked.
     */
    public File getFile(String fileName) {
        return new File(rootDir, fileName);
    }

    public static String getRootPath() {
        return rootDir + "/";
    }

    /**
     * Returns true when the path is already a directory or mkdirs creates it. An existing regular
     * file at that path is deleted first so the directory can take its place. Null or empty input
     * returns false.
     */
    public static boolean ensureDirectory(String directory) {
        if (TextUtils.isEmpty(directory)) {
            return false;
        }

        File file = new File(directory);
        if (file.exists() && file.isDirectory()) return true;
        if (file.exists()) file.delete();
        return file.mkdirs();
    }

    /**
     * Copies the stream to sPath in 1024-byte chunks after making the parent directories, and
     * closes the given stream once the copy is attempted. Returns sPath on success and null for a
     * null stream or empty path; an IOException is printed and then rethrown.
     */
    public static String saveStreamToFile(InputStream in,
                                          String sPath) throws IOException {
        if (null == in || TextUtils.isEmpty(sPath)) {
            return null;
        }

        BufferedInputStream bin = null;
        BufferedOutputStream bout = null;

        try {
            // For a bare file name getParent is null, and ensureDirectory then returns false
            // without creating anything; if the directory cannot be made, opening the
            // FileOutputStream below throws.
            String directory = new File(sPath).getParent();
            ensureDirectory(directory);

            bin = new BufferedInputStream(in);

            bout = new BufferedOutputStream(new FileOutputStream(sPath));

            byte[] buf = new byte[BUFFER_SIZE];
            int num;
            while ((num = bin.read(buf)) != -1) {
                bout.write(buf, 0, num);
            }
            bout.flush();
            bout.close();
            // Clearing bout after a successful close keeps the finally block from flushing and
            // closing it a second time.
            bout = null;
        } catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            try {
                if (null != bin) {
                    bin.close();
                    bin = null;
                }
                in.close();
                if (null != bout) {
                    // Flush before close so buffered bytes reach the file; an error here is only
                    // logged, as the copy has already failed and its exception is rethrown.
                    bout.flush();
                    bout.close();
                    bout = null;
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return sPath;
    }

    public static String getRootDir() {
        return rootDir;
    }

    /**
     * Deletes the directory's contents and then the path itself.
     */
    public static void deleteRecursively(String filePath) {
        // Also works for a plain file: deleteChildren returns false for it and the delete below
        // removes it. Exceptions are printed and swallowed, so the caller gets no sign of failure.
        try {
            deleteChildren(filePath);
            File file = new File(filePath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every entry inside a directory and leaves the directory itself. Returns false if the
     * path is missing or is not a directory; otherwise it returns true only if at least one
     * subdirectory was met, so a folder holding only files yields false even though those files
     * were deleted.
     */
    public static boolean deleteChildren(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        if (!file.isDirectory()) {
            return false;
        }

        boolean result = false;
        String[] filelist = file.list();
        for (int i = 0; i < filelist.length; i++) {
            File temp = null;
            // Avoids a doubled separator when the path already ends with one; for example, "/a/"
            // plus "b" gives "/a/b".
            if (filePath.endsWith(File.separator)) {
                temp = new File(filePath + filelist[i]);
            } else {
                temp = new File(filePath + File.separator + filelist[i]);
            }

            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                deleteChildren(filePath + "/" + filelist[i]);// 先删除子文件夹的内容
                deleteRecursively(filePath + "/" + filelist[i]);// 再删除子文件夹自身
                result = true;
            }
        }
        return result;
    }
}
