package com.landatra.sdk.core;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The tracking collector's stand-in for the tests: HTTP on 127.0.0.1, a free port, keeps each body. */
public final class StandInCollector {

    private final HttpServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    public StandInCollector(final int status) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
                exchange.sendResponseHeaders(status, 2);
                exchange.getResponseBody().write("ok".getBytes());
                exchange.close();
                bodies.add(body.toString("UTF-8"));
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/collect";
    }

    /** The first body so far that contains every part, or null when none arrives in time. */
    public String await(long seconds, String... parts) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        do {
            for (String body : bodies) {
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

    public void stop() {
        server.stop(0);
    }
}
