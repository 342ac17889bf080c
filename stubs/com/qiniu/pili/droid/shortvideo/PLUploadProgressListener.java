// Stand-in for Qiniu PLDroid ShortVideo (not served): upload progress callbacks.
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    void onUploadProgress(String fileName, double percent);
}
