package com.jalravia.event;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import com.jalravia.config.SdkConfig;
import com.landatra.sdk.core.EventTrackerTest;
import com.landatra.sdk.server.StandInCollector;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SiteTrackerTest {

    @Test
    public void pageViewAndEventArriveAtTheCollector() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        EventTrackerTest.reset(app);
        SiteTracker tracker = SiteTracker.getInstance(app, " shop42 ", new SdkConfig(false, false, false));

        tracker.sendPageView(new JSONObject().put("dt", "Goods 106"));
        tracker.sendEvent(new JSONObject().put("ec", "goods").put("ea", "click").put("el", "sku-1"));

        assertNotNull(StandInCollector.await(10, "tid=dc-shop42", "t=pageview", "dt=Goods+106"));
        assertNotNull(StandInCollector.await(10, "tid=dc-shop42", "t=event", "ec=goods", "ea=click", "el=sku-1"));
    }
}
