// Stand-in for a data source exception, written from its callers.
// Thrown when the HLS cache is in an inconsistent state.
package unnamed;

import java.io.IOException;

public class CacheStateException extends IOException {
    public CacheStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
