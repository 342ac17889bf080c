// Stand-in for Qiniu PLDroid ShortVideo (not served): editor preview callbacks.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoPlayerListener {
    void onCompletion();
}
