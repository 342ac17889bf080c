// Stand-in for the analytics collectors the SDK libraries post to (outside services, not reachable
// here): a small HTTP server on 127.0.0.1 at a free port that answers 200 to every post and keeps
// each body it receives (a gzip body unpacked). start() points the settings "action.serverUrl"
// (the ad-action SDK, com.e.action) and "tracker.serverUrl" (LogSwitch: SiteTracker, EventTracker)
// at it.
package com.landatra.sdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public final class StandInCollector {

    private static HttpServer server;
    private static final List<String> BODIES = new CopyOnWriteArrayList<>();

    private StandInCollector() {
    }

    /** Starts the server once and points both settings at it; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    InputStream in = exchange.getRequestBody();
                    if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                        in = new GZIPInputStream(in);
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        body.write(buf, 0, n);
                    }
                    BODIES.add(body.toString("UTF-8"));
                    exchange.sendResponseHeaders(200, 2);
                    exchange.getResponseBody().write("ok".getBytes());
                    exchange.close();
                }
            });
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("action.serverUrl", base + "/action");
        System.setProperty("tracker.serverUrl", base + "/collect");
        return base;
    }

    /** Forgets what was received. */
    public static void reset() {
        BODIES.clear();
    }

    /** The first body received so far that contains every part, or null when none arrives in time. */
    public static String await(long seconds, String... parts) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        do {
            for (String body : BODIES) {
                boolean all = true;
                for (String part : parts) {
                    all &= body.contains(part);
                }
                if (all) {
                    return body;
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }
}
