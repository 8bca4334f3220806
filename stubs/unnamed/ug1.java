// Stand-in for the HTTP call, written from its callers.
// One HTTP call of a client: e() sends the request through the interceptors and
// java.net.HttpURLConnection (method, headers, body, timeouts, redirects, the client's TLS socket
// factory and host name verifier) and returns the response, telling the listener the client's
// factory gives for it when the call starts and when it fails; c() cancels it.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;

public class ug1 implements Call {
    public final k61 client;
    public final yj1 request;
    public volatile boolean canceled;
    public volatile HttpURLConnection connection;
    public final CallEventListener listener;

    public ug1(k61 client, yj1 request) {
        this.client = client;
        this.request = request;
        this.listener = ((Resolver) client.e).resolve(this);
    }

    /**
     * Unlike OkHttp's execute, which throws IllegalStateException when the same call is executed a
     * second time, this stub has no such check, so e() can run again on one call.
     */
    public final Reply e() throws IOException {
        listener.callStart(this);
        try {
            if (canceled) {
                throw new IOException("Canceled");
            }
            try {
                return (Reply) new RequestChain(this, client.c, 0, request).proceed(request);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof IOException) {
                    throw (IOException) e.getCause();
                }
                throw e;
            }
        } catch (IOException e) {
            listener.callFailed(this, e);
            throw e;
        }
    }

    public final void c() {
        canceled = true;
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
    }

    @Override
    public final void cancel() {
        c();
    }

    // The last step of the chain: one exchange over HttpURLConnection.
    public final Reply send(yj1 request) {
        return send(request, 0);
    }

    public final Reply send(yj1 request, int redirects) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(request.url.h).openConnection();
            connection = conn;
            if (canceled) {
                conn.disconnect();
                throw new IOException("Canceled");
            }
            conn.setConnectTimeout(client.x);
            conn.setReadTimeout(client.y);
            conn.setInstanceFollowRedirects(client.i);
            conn.setUseCaches(false);
            if (conn instanceof HttpsURLConnection) {
                HttpsURLConnection https = (HttpsURLConnection) conn;
                if (client.p != null) {
                    https.setSSLSocketFactory(client.p);
                }
                if (client.t != null) {
                    https.setHostnameVerifier(client.t);
                }
            }
            conn.setRequestMethod(request.method);
            for (int i = 0; i < request.headerNames.size(); i++) {
                conn.addRequestProperty((String) request.headerNames.get(i), (String) request.headerValues.get(i));
            }
            RequestBodyImpl body = request.body;
            if (body != null) {
                if (body.contentType != null && conn.getRequestProperty("Content-Type") == null) {
                    conn.setRequestProperty("Content-Type", body.contentType.toString());
                }
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body.bytes, 0, body.length);
                } finally {
                    out.close();
                }
            }
            int code = conn.getResponseCode();
            String location = conn.getHeaderField("Location");
            if (client.i && client.j && location != null && (code == 301 || code == 302 || code == 303 || code == 307 || code == 308)) {
                // HttpURLConnection follows redirects only within one protocol; the client
                // follows the others (http to https and back) itself.
                if (redirects >= 20) {
                    throw new java.net.ProtocolException("Too many follow-up requests: " + (redirects + 1));
                }
                RequestBuilder next = new RequestBuilder().url(new URL(conn.getURL(), location).toString());
                for (int i = 0; i < request.headerNames.size(); i++) {
                    // Every header of the request, Authorization included, is copied to the
                    // redirected request, whereas OkHttp drops Authorization when a redirect leads
                    // to another host.
                    next.addHeader((String) request.headerNames.get(i), (String) request.headerValues.get(i));
                }
                if (code == 307 || code == 308 || request.method.equals("GET") || request.method.equals("HEAD")) {
                    next.method(request.method, request.body);
                }
                conn.disconnect();
                return send(new yj1(next), redirects + 1);
            }
            ArrayList names = new ArrayList();
            ArrayList values = new ArrayList();
            for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                if (header.getKey() == null) {
                    continue;
                }
                for (String value : header.getValue()) {
                    names.add(header.getKey());
                    values.add(value);
                }
            }
            InputStream stream;
            try {
                stream = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            } catch (IOException noBody) {
                stream = null;
            }
            if (stream == null) {
                stream = new java.io.ByteArrayInputStream(new byte[0]);
            }
            ResponseBody responseBody = new ResponseBody(stream, conn.getContentLengthLong(), conn);
            return new Reply(request, code, conn.getResponseMessage(), names, values, responseBody);
        } catch (IOException e) {
            if (canceled) {
                throw new RuntimeException(new InterruptedIOException("Canceled"));
            }
            throw new RuntimeException(e);
        }
    }
}
