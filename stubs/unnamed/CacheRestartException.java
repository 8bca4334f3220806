// Stand-in for a data source exception, written from its callers.
// Thrown when the HLS cache must restart a segment mid-read.
package unnamed;

import java.io.IOException;

public final class CacheRestartException extends IOException {
    public CacheRestartException(String message, Throwable cause) {
        super(message, cause);
    }
}
