// Stand-in for the Face++ licence and billing server (outside service, not reachable here): a
// tiny HTTP server on 127.0.0.1 at a free port that refuses every request with 403 and hands out
// no licence.
package com.megvii.makeup.sdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public final class LicenceServer {

    private static final byte[] REFUSAL = "{\"error_message\":\"AUTHORIZATION_ERROR: licence refused\"}"
            .getBytes();

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    public LicenceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                while (in.read() != -1) {
                }
                requests.incrementAndGet();
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(403, REFUSAL.length);
                OutputStream out = exchange.getResponseBody();
                out.write(REFUSAL);
                out.close();
            }
        });
        server.start();
    }

    /** The base URL, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int requests() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }
}
