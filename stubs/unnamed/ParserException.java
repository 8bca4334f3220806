// Stand-in for the media parsing exception, written from its callers.
// Thrown when media data cannot be parsed; of() builds one from a message and a cause.
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException of(String message, Throwable cause) {
        return new s71(message, cause);
    }
}
