// Stand-in for the HTTP response body, written from its callers.
// The body of a response: its length (-1 unknown) and a source over its bytes.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ResponseBody {
    public final InputStream stream;
    public final long length;
    public final HttpURLConnection connection;
    public qg1 buffered;

    public ResponseBody(InputStream stream, long length, HttpURLConnection connection) {
        this.stream = stream;
        this.length = length;
        this.connection = connection;
    }

    public final long contentLength() {
        return length;
    }

    public final qg1 source() {
        if (buffered == null) {
            buffered = new qg1(stream);
        }
        return buffered;
    }

    public final qg1 y() {
        return source();
    }

    public final void close() {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        if (connection != null) {
            connection.disconnect();
        }
    }
}
