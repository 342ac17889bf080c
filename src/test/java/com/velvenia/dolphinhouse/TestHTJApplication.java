package com.velvenia.dolphinhouse;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric creates this in place of HTJApplication in the tests and the start command: the
 * host here has no folder of native libraries for Fresco's SoLoader to search, so it is told so
 * before the app starts Fresco.
 */
public class TestHTJApplication extends HTJApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
