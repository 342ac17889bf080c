// Stand-in for Tencent LiteAV (not served): the event codes, bundle keys and render modes used.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PUSH_EVT_CONNECT_SUCC = 1001;
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_WARNING_NET_BUSY = 1101;
    public static final int PUSH_WARNING_RECONNECT = 1102;
    public static final int PUSH_ERR_NET_DISCONNECT = -1307;

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";
    public static final String NET_STATUS_VIDEO_WIDTH = "VIDEO_WIDTH";
    public static final String NET_STATUS_VIDEO_HEIGHT = "VIDEO_HEIGHT";

    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
}
