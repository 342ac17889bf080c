package com.e.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.e.action.dispatch.ActionSender;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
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
public class ActionSdkTest {

    private HttpServer server;
    private final BlockingQueue<JSONObject> batches = new LinkedBlockingQueue<>();
    // the first failUploads uploads are answered with 500
    private final AtomicInteger failUploads = new AtomicInteger();
    private final StringBuilder failures = new StringBuilder();

    @Before
    public void setUp() throws Exception {
        for (String name : new String[]{"instance", "initialized"}) {
            Field f = ActionSdk.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("initialized") ? Boolean.FALSE : null);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = new GZIPInputStream(exchange.getRequestBody());
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
                int code = failUploads.getAndDecrement() > 0 ? 500 : 200;
                exchange.sendResponseHeaders(code, -1);
                exchange.close();
                if (code == 200) {
                    try {
                        batches.add(new JSONObject(body.toString("UTF-8")));
                    } catch (Exception e) {
                        throw new IOException(e);
                    }
                }
            }
        });
        server.start();
        ActionSender.setEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/actions");
    }

    @After
    public void tearDown() {
        ActionSender.setEndpoint(null);
        server.stop(0);
    }

    /** Calls init the way the app does: from inside an Application's onCreate. */
    private void initFromApplicationOnCreate(final String setId, final String key) {
        final Context context = RuntimeEnvironment.getApplication();
        new Application() {
            @Override
            public void onCreate() {
                ActionReporter.track(context, setId, key, new ActionReporter.ActionCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String msg) {
                        failures.append(msg);
                    }
                });
            }
        }.onCreate();
    }

    private static String types(JSONObject batch) throws Exception {
        JSONArray actions = batch.getJSONArray("actions");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < actions.length(); i++) {
            sb.append(sb.length() == 0 ? "" : ",").append(actions.getJSONObject(i).getString("action_type"));
        }
        return sb.toString();
    }

    @Test
    public void trackedActionIsUploadedByTheQueueDispatcher() throws Exception {
        initFromApplicationOnCreate("1108", "secret-key");
        assertTrue(ActionSdk.getInstance().isInitialized());

        ActionReporter.track(" purchase ", new JSONObject().put("value", 99));

        JSONObject batch = batches.poll(10, TimeUnit.SECONDS);
        assertNotNull("no upload reached the stand-in", batch);
        assertEquals("1108", batch.getString("user_action_set_id"));
        assertEquals("PURCHASE", types(batch));
        assertEquals(99, batch.getJSONArray("actions").getJSONObject(0).getJSONObject("action_param").getInt("value"));
    }

    @Test
    public void initIsRefusedWithoutIdOrKeyOrOutsideApplicationOnCreate() throws Exception {
        initFromApplicationOnCreate(" ", "secret-key");
        assertTrue(failures.toString().contains("userActionSetId"));
        initFromApplicationOnCreate("1108", "");
        assertTrue(failures.toString().contains("appKey"));
        ActionReporter.track(RuntimeEnvironment.getApplication(), "1108", "secret-key");
        assertFalse(ActionSdk.getInstance().isInitialized());

        // actions tracked before a successful init are dropped, not kept for later
        ActionReporter.track("REGISTER");
        initFromApplicationOnCreate("1108", "secret-key");
        ActionReporter.track("SEARCH");
        assertEquals("SEARCH", types(batches.poll(10, TimeUnit.SECONDS)));
    }

    @Test
    public void invalidActionsAreDroppedAndFailedUploadsAreResent() throws Exception {
        initFromApplicationOnCreate("1108", "secret-key");
        failUploads.set(1);
        ActionReporter.track("   ");
        ActionReporter.track("SHARE", new JSONObject().put("text", new String(new char[5000])));
        ActionReporter.track("ADD_TO_CART");
        assertNull(batches.poll(1, TimeUnit.SECONDS));

        ActionReporter.track("PURCHASE");
        assertEquals("ADD_TO_CART,PURCHASE", types(batches.poll(10, TimeUnit.SECONDS)));
    }

    @Test
    public void startAppFollowsTheIntervalsAndTargetedAudiencesSkipActivation() throws Exception {
        initFromApplicationOnCreate("1108", "secret-key");
        JSONObject targeted = new JSONObject().put(ActionConstants.ParamKeys.AUDIENCE_TYPE, 1);

        ActionReporter.track("start_app", targeted);
        assertEquals("START_APP", types(batches.poll(10, TimeUnit.SECONDS)));

        // a second start right after the first is inside the start interval
        ActionReporter.track(ActionType.START_APP);
        ActionReporter.track(ActionType.VIEW_CONTENT);
        assertEquals("VIEW_CONTENT", types(batches.poll(10, TimeUnit.SECONDS)));
    }
}
