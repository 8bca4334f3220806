// Stand-in for a video host, written from its callers (the stream tests and runs).
/*
 * Serves the test media (classpath /media/..., 404 for anything else) on 127.0.0.1 at url, over
 * http or over https with a self-signed certificate for 127.0.0.1 made by the JDK's keytool, with
 * the Content-Type of the file's extension; a path without one serves the file of that name with
 * one (/media is media.m3u8), as hosts with extensionless URLs do. Each request goes into log as
 * "METHOD /path" plus one "Name: value" line per header, and to standard output; the first
 * `failures` requests are answered 503.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class MediaServer {
    private static final String[] TYPES = {".m3u8", "application/vnd.apple.mpegurl", ".mp4", "video/mp4",
            ".ts", "video/mp2t", ".mpd", "application/dash+xml"};
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final AtomicInteger failures = new AtomicInteger();
    public final String url;
    private final HttpServer server;

    public MediaServer(boolean https) throws Exception {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", 0);
        if (https) {
            HttpsServer secure = HttpsServer.create(address, 0);
            secure.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
            server = secure;
        } else {
            server = HttpServer.create(address, 0);
        }
        server.createContext("/", this::handle);
        server.start();
        url = (https ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        StringBuilder line = new StringBuilder(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        exchange.getRequestHeaders().forEach((k, v) -> line.append('\n').append(k).append(": ").append(String.join(",", v)));
        log.add(line.toString());
        System.out.println("media-server: " + line.toString().replace("\n", "\n    "));
        String name = exchange.getRequestURI().getPath();
        InputStream in = MediaServer.class.getResourceAsStream("/media" + name);
        // a path without an extension names the media file of that name with any of these
        for (int i = 0; in == null && name.indexOf('.') < 0 && i < TYPES.length; i += 2) {
            in = MediaServer.class.getResourceAsStream("/media" + name + TYPES[i]);
            name = in != null ? name + TYPES[i] : name;
        }
        if (failures.getAndDecrement() > 0) {
            exchange.sendResponseHeaders(503, -1);
        } else if (in == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body;
            try (InputStream stream = in) {
                body = stream.readAllBytes();
            }
            for (int i = 0; i < TYPES.length; i += 2) {
                if (name.endsWith(TYPES[i])) {
                    exchange.getResponseHeaders().set("Content-Type", TYPES[i + 1]);
                }
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static SSLContext selfSigned() throws Exception {
        File store = new File(Files.createTempDirectory("media-server").toFile(), "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "media", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1", "-keystore", store.getPath(),
                "-storetype", "PKCS12", "-storepass", "changeit").redirectErrorStream(true).start();
        String out = new String(keytool.getInputStream().readAllBytes());
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + out);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    public void stop() {
        server.stop(0);
    }
}
