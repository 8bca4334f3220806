// Stand-in for the HTTP/2 connection, written from its callers.
// An HTTP/2 connection: I is its frame writer; b closes it after a failure.
package unnamed;

import java.io.IOException;

public final class hj0 {
    public final Writer I = new Writer();
    public boolean closed;

    public final void b(g40 connectionCode, g40 streamCode, IOException cause) {
        closed = true;
    }

    // Writes control frames; k sends a ping.
    public static final class Writer {
        public final void k(int payload1, int payload2, boolean ack) throws IOException {
        }
    }
}
