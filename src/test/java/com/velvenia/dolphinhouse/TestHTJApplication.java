package com.velvenia.dolphinhouse;

import com.facebook.soloader.SoLoader;

import dolphin.backend.DolphinBackend;

/**
 * Robolectric creates this in place of HTJApplication in the tests and the start command. Before
 * the app starts, the backend stand-in is started (its address is the setting the app's hosts read
 * when they load), and Fresco's SoLoader is told that this host has no folder of native libraries.
 */
public class TestHTJApplication extends HTJApplication {

    @Override
    public void onCreate() {
        DolphinBackend.start();
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
