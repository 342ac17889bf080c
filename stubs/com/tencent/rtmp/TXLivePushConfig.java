// Stand-in for Tencent LiteAV (not served): live push settings.
package com.tencent.rtmp;

public class TXLivePushConfig {

    int videoResolution;

    public void setVideoResolution(int videoResolution) {
        this.videoResolution = videoResolution;
    }
}
