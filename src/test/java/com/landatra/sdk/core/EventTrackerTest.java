package com.landatra.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.landatra.sdk.server.StandInCollector;

import java.lang.reflect.Field;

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

    private Context app;

    /** Fresh SDK singletons for this test's application, on wifi, with the collector's stand-in. */
    public static void reset(Context app) throws Exception {
        for (Class<?> c : new Class<?>[]{LocalEventCache.class, ActivationStore.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        StandInCollector.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        reset(app);
    }

    private static String param(String body, String name) {
        return body.replaceAll(".*&" + name + "=([^&]*).*", "$1");
    }

    @Test
    public void installIsReportedOnceThenALaterStartSaysSo() throws Exception {
        new EventTracker(app, "site-1", "user-7", true, null).start();
        String install = StandInCollector.await(10, "tid=site-1", "t=init", "inst=1");
        assertNotNull("the install event never reached the collector", install);
        for (int i = 0; i < 50 && ActivationStore.getInstance(app).getActivationState() != ActivationStore.ActivationState.ACTIVED; i++) {
            Thread.sleep(100);
        }

        new EventTracker(app, "site-1", "user-7", false, null).start();
        String start = StandInCollector.await(10, "tid=site-1", "t=init", "inst=0");
        assertNotNull("the later start never reached the collector", start);
        assertEquals(param(install, "cid"), param(start, "cid"));
    }

    @Test
    public void failedSendIsRetried() throws Exception {
        String collector = System.getProperty("tracker.serverUrl");
        System.setProperty("tracker.serverUrl", "http://127.0.0.1:1/collect");
        EventTracker tracker = new EventTracker(app, "site-2", "user-7", true, null);
        tracker.start();
        Bundle pageView = new Bundle();
        pageView.putString("t", "pageview");
        pageView.putString("eventtype", "3");
        pageView.putString("eventlabel", "{\"dt\":\"Cart\"}");
        tracker.trackEvent(pageView);
        for (int i = 0; i < 50 && LocalEventCache.getInstance(app).loadEvents(LocalEventCache.QueueType.FAILED).toString().indexOf("dt=Cart") < 0; i++) {
            Thread.sleep(100);
        }

        System.setProperty("tracker.serverUrl", collector);
        assertNotNull("the failed page view was not sent again", StandInCollector.await(25, "tid=site-2", "t=pageview", "dt=Cart"));
    }

    @Test
    public void anEventWithoutALabelAndACustomValueWithACommaAreUploaded() throws Exception {
        EventTracker tracker = new EventTracker(app, "site-3", "user-7", true, null);
        tracker.start();
        Bundle pageView = new Bundle();
        pageView.putString("t", "pageview");
        pageView.putString("eventtype", "3");
        tracker.trackEvent(pageView);
        Bundle custom = new Bundle();
        custom.putString("t", "event");
        custom.putString("eventtype", "5");
        custom.putString("eventlabel", "{\"cd1\":\"红,蓝\"}");
        tracker.trackEvent(custom);

        assertNotNull("the page view without a label was lost", StandInCollector.await(10, "tid=site-3", "t=pageview"));
        assertNotNull("the comma value was left out", StandInCollector.await(10, "tid=site-3", "cd1=%E7%BA%A2%2C%E8%93%9D"));
    }
}
