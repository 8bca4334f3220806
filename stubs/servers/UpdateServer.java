// Stand-in for the update server, written from its callers.
/*
 * Serves the update manifest (/latest.json) and the APK (/update.apk) over HTTPS on 127.0.0.1,
 * with a self-signed certificate for 127.0.0.1/localhost made by the JDK's keytool at start.
 * Tests point the app at manifestUrl (system property pawplay.updateUrl) and trust the
 * certificate through trust; manifest (null: 404, no update) and apk can be changed while it runs.
 * chunked sends the APK without a length; while apkGate is set, the APK's second half waits for it.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class UpdateServer {
    public volatile String manifest = "";
    public volatile byte[] apk = new byte[0];
    public volatile boolean chunked;
    public volatile CountDownLatch apkGate;
    public final String manifestUrl;
    public final String apkUrl;
    public final SSLContext trust;
    private final HttpsServer server;

    public UpdateServer() throws Exception {
        File dir = Files.createTempDirectory("update-server").toFile();
        File store = new File(dir, "server.p12");
        char[] pass = "changeit".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "update", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "changeit")
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext serverSsl = SSLContext.getInstance("TLS");
        serverSsl.init(kmf.getKeyManagers(), null, null);

        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("update", keys.getCertificate("update"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        trust = SSLContext.getInstance("TLS");
        trust.init(null, tmf.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverSsl));
        server.createContext("/", this::handle);
        server.start();
        String base = "https://127.0.0.1:" + server.getAddress().getPort();
        manifestUrl = base + "/latest.json";
        apkUrl = base + "/update.apk";
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        String json = manifest;
        boolean isApk = path.equals("/update.apk");
        byte[] body = path.equals("/latest.json") ? (json == null ? null : json.getBytes(StandardCharsets.UTF_8))
                : isApk ? apk : null;
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type",
                    path.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : chunked && isApk ? 0 : body.length);
            CountDownLatch gate = isApk ? apkGate : null;
            try (OutputStream out = exchange.getResponseBody()) {
                int half = gate != null ? body.length / 2 : body.length;
                out.write(body, 0, half);
                out.flush();
                if (gate != null) {
                    gate.await();
                }
                out.write(body, half, body.length - half);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        exchange.close();
    }

    public void stop() {
        CountDownLatch gate = apkGate;
        if (gate != null) {
            gate.countDown();
        }
        server.stop(0);
    }
}
