// Stand-in for a data source exception, written from its callers.
// Thrown when the upstream source failed.
package unnamed;

import java.io.IOException;

public class SourceException extends IOException {
    public SourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
