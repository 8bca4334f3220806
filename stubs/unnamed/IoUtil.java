// Stand-in for the quiet closer, written from its callers.
// Closes a socket, ignoring failures.
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class IoUtil {
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
