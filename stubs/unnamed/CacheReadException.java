// Stand-in for a data source exception, written from its callers.
// Thrown when reading a cached HLS segment failed.
package unnamed;

import java.io.IOException;

public class CacheReadException extends IOException {
    public CacheReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
