package com.jalravia.event;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.jalravia.config.LogSwitch;
import com.jalravia.config.SdkConfig;
import com.landatra.sdk.core.EventTrackerTest;
import com.landatra.sdk.core.StandInCollector;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SiteTrackerTest {

    private StandInCollector collector;
    private SiteTracker tracker;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        EventTrackerTest.reset(app, ConnectivityManager.TYPE_WIFI, 0);
        for (String name : new String[]{"instance", "reporter"}) {
            Field f = SiteTracker.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        collector = new StandInCollector(200);
        LogSwitch.setServerUrl(collector.url());
        tracker = SiteTracker.getInstance(app, " shop42 ", new SdkConfig(false, false, false));
    }

    @After
    public void tearDown() {
        LogSwitch.setServerUrl(null);
        collector.stop();
    }

    @Test
    public void siteEventIsTrackedToTheCollector() throws Exception {
        tracker.sendEvent(new JSONObject().put("ec", "goods").put("ea", "click").put("el", "sku-1"));

        assertNotNull(collector.await(10, "tid=dc-shop42", "t=event", "ec=goods", "ea=click", "el=sku-1", "ni=0"));
    }

    @Test
    public void eventsWithoutDimensionsAreDropped() throws Exception {
        tracker.sendEvent(new JSONObject().put("ec", "").put("ev", "5"));
        tracker.sendEvent(null);
        // a custom event needs at least one cd/cm/cal/cav dimension
        tracker.sendCustomEvent(new JSONObject().put("el", "nothing"));
        tracker.sendCustomEvent(new JSONObject().put("cd1", "vip").put("cm2", "3"));

        String body = collector.await(10, "t=event");
        assertNotNull(body);
        assertTrue(body, body.contains("cd1=vip") && body.contains("cm2=3"));
        assertNull(collector.await(2, "ev=5"));
    }
}
