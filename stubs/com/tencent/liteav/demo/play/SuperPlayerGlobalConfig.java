// Stand-in for Tencent's SuperPlayer demo module (not served): player settings shared by all views.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig instance = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow;
    public TXRect floatViewRect;
    public int maxCacheItem;
    public boolean enableHWAcceleration;
    public int renderMode;

    public static SuperPlayerGlobalConfig getInstance() {
        return instance;
    }

    public static class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
