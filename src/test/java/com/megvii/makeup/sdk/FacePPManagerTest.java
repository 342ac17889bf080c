package com.megvii.makeup.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.megvii.makeup.sdk.assets.RequestQueueManager;
import com.megvii.makeup.sdk.assets.ResultCode;
import com.megvii.makeup.sdk.config.ItemType;
import com.megvii.makeup.sdk.config.UserConfig;
import com.megvii.makeup.sdk.core.AuthManager;
import com.megvii.makeup.sdk.core.AuthManager$1;
import com.megvii.makeup.sdk.data.ItemRegistry;
import com.megvii.makeup.sdk.data.UserConfigParser;
import com.megvii.makeup.sdk.listener.AuthListener;
import com.megvii.makeup.sdk.server.LicenceServer;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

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
public class FacePPManagerTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Integer> failures = new ArrayList<>();
    private final List<List<UserConfig>> successes = new ArrayList<>();
    private final AuthListener listener = new AuthListener() {
        @Override
        public void onSuccess(List<UserConfig> configs) {
            successes.add(configs);
        }

        @Override
        public void onFailed(int code, byte[] message) {
            failures.add(code);
        }
    };
    private LicenceServer licenceServer;

    @Before
    public void setUp() throws Exception {
        ItemRegistry.items.clear();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        // The SDK's Volley queue goes to the licence server's stand-in on this machine instead of Face++.
        licenceServer = new LicenceServer();
        final String base = licenceServer.url();
        Field queue = RequestQueueManager.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        queue.set(RequestQueueManager.getInstance(app), Volley.newRequestQueue(app, new HurlStack(
                new HurlStack.UrlRewriter() {
                    @Override
                    public String rewriteUrl(String original) {
                        try {
                            return base + new URL(original).getPath();
                        } catch (Exception e) {
                            return null;
                        }
                    }
                })));
    }

    @After
    public void tearDown() {
        licenceServer.stop();
    }

    @Test
    public void licenceRequestIsRefusedAndTheTryOnWaitsBehindIt() throws Exception {
        FacePPManager.init(app, "signed-token", listener);
        for (int i = 0; i < 200 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(1, licenceServer.requests());
        assertEquals(ResultCode.SDK_INITIALIZATION_FAILED.code, (int) failures.get(0));
        assertTrue(successes.isEmpty());
        // no licence, no makeup: nothing is registered to try on and the renderer stays closed
        assertEquals(ResultCode.UNSUPPORTED_CONFIGURATION.code, FacePPManager.selectConfigWithID("lip-01").getCode());
        assertEquals(ResultCode.INITIALIZATION_RESOURCES_FAIL.code, FacePPManager.createResources(720, 1280, 90, 0).getCode());
    }

    @Test
    public void aLicenceInTheReplyIsStillCheckedAndRefused() throws Exception {
        String reply = "{\"license\":\"LIC\",\"token\":\"tok\",\"product_num\":3,\"product_config\":"
                + "[{\"key\":\"lipstick\",\"value\":[{\"product_id\":\"lip-01\",\"color\":[[200,20,60]]}]}]}";

        new AuthManager$1(new AuthManager(app), listener, "signed-token").onSuccess(reply);

        assertEquals(ResultCode.PRIVILEGE_GRANT_FAIL.code, (int) failures.get(0));
        assertTrue(successes.isEmpty());
        assertTrue(ItemRegistry.items.isEmpty());
    }

    @Test
    public void initChecksItsInputAndTheNetworkBeforeAskingForALicence() throws Exception {
        FacePPManager.init(null, "signed-token", listener);
        FacePPManager.init(app, "", listener);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FacePPManager.init(app, "signed-token", listener);

        assertEquals(ResultCode.LOSS_OR_ILLEGALITY_OF_PARAMETERS.code, (int) failures.get(0));
        assertEquals(ResultCode.LOSS_OR_ILLEGALITY_OF_PARAMETERS.code, (int) failures.get(1));
        assertEquals(ResultCode.NO_NETWORK_PERMISSION.code, (int) failures.get(2));
        Thread.sleep(300);
        assertEquals(0, licenceServer.requests());
    }

    @Test
    public void makeupAdjustmentsOutsideTheirRangesAreRejected() {
        assertEquals(ResultCode.UNSUPPORTED_THRESHOLDS.code, FacePPManager.updateMakeUpconfigWithType(0, 1.5F, 0).getCode());
        assertEquals(ResultCode.UNSUPPORTED_THRESHOLDS.code, FacePPManager.updateMakeUpconfigWithType(4, 0.5F, 2).getCode());
        assertEquals(ResultCode.UNSUPPORTED_THRESHOLDS.code, FacePPManager.updateMakeUpconfigWithType(6, 0.5F, 4).getCode());
        assertEquals(ResultCode.LOSS_OR_ILLEGALITY_OF_PARAMETERS.code, FacePPManager.selectConfigWithID("").getCode());
    }

    @Test
    public void productConfigParsingSkipsUnkeyedEntriesAndModel3Eyeshadows() {
        UserConfigParser parser = new UserConfigParser();
        parser.json = "[{\"key\":\"\",\"value\":[]},"
                + "{\"key\":\"eyeshadow\",\"value\":[{\"product_id\":\"e1\",\"model\":3},{\"product_id\":\"e2\",\"model\":1}]},"
                + "{\"key\":\"gloss\",\"value\":[{\"product_id\":\"g1\",\"custom_field_one\":\"{}\"}]}]";

        List<UserConfig> configs = parser.parse();

        assertEquals(2, configs.size());
        assertEquals(ItemType.EYESHADOW, configs.get(0).getType());
        assertEquals(1, configs.get(0).getItems().size());
        // unknown keys fall back to lips
        assertEquals(ItemType.LIPS, configs.get(1).getType());
        assertEquals("{}", configs.get(1).getItems().get(0).getCustomFieldOne());
    }

    @Test
    public void aReplyWithoutProductConfigParsesToNoConfigsInsteadOfCrashing() {
        // the parsers' json stays null when the reply has no product_config
        assertTrue(new UserConfigParser().parse().isEmpty());
        assertTrue(new com.megvii.makeup.sdk.data.MakeupItemParser().parse().isEmpty());
    }
}
