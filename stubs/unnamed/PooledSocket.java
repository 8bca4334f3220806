// Stand-in for the pooled HTTP connection, written from its callers.
// A pooled connection: its socket, the calls using it and whether it is closed.
package unnamed;

import java.net.Socket;
import java.util.ArrayList;

public final class PooledSocket {
    public final Socket socket;
    public final ArrayList pending = new ArrayList();
    public boolean closed;

    public PooledSocket(Socket socket) {
        this.socket = socket;
    }
}
