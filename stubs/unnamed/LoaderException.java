// Stand-in for a data source exception, written from its callers.
// Thrown when a segment load failed.
package unnamed;

import java.io.IOException;

public class LoaderException extends IOException {
    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
