// Stand-in for the error-report endpoint, written from its callers.
/*
 * Takes report POSTs over HTTP on 127.0.0.1 (ephemeral port) at url, which runs and tests put in
 * the system property pawplay.reportUrl. It answers 201 with {"reportId":"<32 lowercase hex>"}, a
 * fresh id each time (or the body set in answer), or with the status set in status (e.g. 500); it
 * keeps every body and its headers in received, in order.
 */
package servers;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportServer {
    public static final class Received {
        public final String body;
        public final Headers headers;

        Received(String body, Headers headers) {
            this.body = body;
            this.headers = headers;
        }
    }

    public volatile int status = 201;
    public volatile String answer;
    public final List<Received> received = new CopyOnWriteArrayList<>();
    public final String url;
    private final HttpServer server;

    public ReportServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/reports";
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Received(body, exchange.getRequestHeaders()));
        int code = status;
        String text = answer;
        byte[] reply = (code != 201 ? "{\"error\":\"status " + code + "\"}"
                : text != null ? text
                : "{\"reportId\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
        exchange.close();
    }

    public void stop() {
        server.stop(0);
    }
}
