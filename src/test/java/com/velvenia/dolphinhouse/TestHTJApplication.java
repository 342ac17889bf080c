package com.velvenia.dolphinhouse;

import com.facebook.soloader.SoLoader;
import com.landatra.sdk.server.StandInCollector;
import com.megvii.makeup.sdk.server.LicenceServer;

import java.io.IOException;

import dolphin.backend.DolphinBackend;

/**
 * Robolectric creates this in place of HTJApplication in the tests and the start command. Before
 * the app starts, the backend stand-in is started (its address is the setting the app's hosts read
 * when they load), the SDKs' collector stand-in and the Face++ licence server's stand-in are started
 * and their settings point at them, and Fresco's SoLoader is told that this host has no folder of
 * native libraries.
 */
public class TestHTJApplication extends HTJApplication {

    private static LicenceServer licence;

    @Override
    public void onCreate() {
        DolphinBackend.start();
        StandInCollector.start();
        try {
            if (licence == null) {
                licence = new LicenceServer();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("facepp.baseUrl", licence.url());
        SoLoader.setInTestMode();
        io.reactivex.schedulers.Schedulers.start();
        super.onCreate();
    }

    /**
     * Robolectric ends each test here: the RxJava timers and requests of the screens it left open
     * (a live room's watch-task timer, say) end too, so none posts into the next test's main looper
     * while Robolectric sets that test's application up.
     */
    @Override
    public void onTerminate() {
        io.reactivex.schedulers.Schedulers.shutdown();
        super.onTerminate();
    }
}
