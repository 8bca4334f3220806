// Stand-in for a data source exception, written from its callers.
// Thrown when writing the HLS cache failed.
package unnamed;

import java.io.IOException;

public class SinkWriteException extends IOException {
    public SinkWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
