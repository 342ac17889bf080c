package com.landatra.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.jalravia.config.LogSwitch;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackerTest {

    private StandInCollector collector;
    private Context app;

    /** Fresh SDK singletons and the given active network. */
    public static void reset(Context app, int type, int subtype) throws Exception {
        for (Class<?> c : new Class<?>[]{LocalEventCache.class, ActivationStore.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        reset(app, ConnectivityManager.TYPE_WIFI, 0);
    }

    @After
    public void tearDown() {
        LogSwitch.setServerUrl(null);
        if (collector != null) {
            collector.stop();
        }
    }

    private EventTracker startTracker(String siteId, int status) throws Exception {
        collector = new StandInCollector(status);
        LogSwitch.setServerUrl(collector.url());
        EventTracker tracker = new EventTracker(app, siteId, "user-7", true, null);
        tracker.start();
        return tracker;
    }

    private static Bundle pageView(String dt) {
        Bundle attrs = new Bundle();
        attrs.putString("t", "pageview");
        attrs.putString("eventtype", "3");
        attrs.putString("eventlabel", "{\"dt\":\"" + dt + "\"}");
        return attrs;
    }

    private static String waitFor(Context app, LocalEventCache.QueueType type, String part, int tries) throws Exception {
        for (int i = 0; i < tries; i++) {
            for (String event : LocalEventCache.getInstance(app).loadEvents(type).keySet()) {
                if (event.contains(part)) {
                    return event;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void trackedEventIsQueuedAndUploaded() throws Exception {
        EventTracker tracker = startTracker("site-1", 200);
        tracker.trackEvent(pageView("Home"));

        String body = collector.await(10, "t=pageview", "tid=site-1");
        assertNotNull("the page view never reached the collector", body);
        assertTrue(body, body.contains("dt=Home") && body.contains("ni=0") && body.contains("lt=3"));
        assertTrue(body, body.contains("net=wifi") && body.contains("mo=android"));
        // the tracker announces itself with an init event
        assertNotNull(collector.await(10, "t=init", "tid=site-1"));
        // once uploaded the event leaves the persistent cache
        for (int i = 0; i < 50 && !LocalEventCache.getInstance(app).loadEvents(LocalEventCache.QueueType.NORMAL).isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(LocalEventCache.getInstance(app).loadEvents(LocalEventCache.QueueType.NORMAL).isEmpty());
    }

    @Test
    public void failedUploadMovesTheEventToTheFailedCacheWithAFreshTryCount() throws Exception {
        EventTracker tracker = startTracker("site-2", 500);
        tracker.trackEvent(pageView("Cart"));

        String failed = waitFor(app, LocalEventCache.QueueType.FAILED, "dt=Cart", 100);
        assertNotNull("the failed event was not kept", failed);
        Map<String, String> stamps = LocalEventCache.getInstance(app).loadEvents(LocalEventCache.QueueType.FAILED);
        assertTrue(stamps.get(failed), stamps.get(failed).endsWith("#0"));
        assertEquals(3, stamps.get(failed).split("#").length);
        assertNull(LocalEventCache.getInstance(app).loadEvents(LocalEventCache.QueueType.NORMAL).get(failed));
    }

    @Test
    public void eventsWaitInTheCacheOnSlowNetworksAndInvalidSitesQueueNothing() throws Exception {
        reset(app, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        EventTracker tracker = startTracker("site-3", 200);
        tracker.trackEvent(pageView("Slow"));
        assertNotNull(waitFor(app, LocalEventCache.QueueType.NORMAL, "dt=Slow", 100));
        assertNull(collector.await(2, "dt=Slow"));

        EventTracker invalid = new EventTracker(app, "bad site!", null, true, null);
        invalid.start();
        invalid.trackEvent(pageView("Invalid"));
        Thread.sleep(1000);
        assertNull(waitFor(app, LocalEventCache.QueueType.NORMAL, "dt=Invalid", 1));
    }
}
