// Stand-in for SVGAPlayer-Android 2.x (not served): the image view's playback callback.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
