// Stand-in for outlined throw helpers of the MP4/EBML readers, the zip reader, the update
// checker and the APK download, written from its callers. Each message method throws an
// IOException with its message (the callers' code after the call is never reached), so a
// malformed file or a failed download check stops the read or the update.
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class DebugLog {
    public static void warn(String message) {
        throw DebugLog.<RuntimeException>sneaky(new IOException(message));
    }

    public static void info(String message) {
        throw DebugLog.<RuntimeException>sneaky(new IOException(message));
    }

    public static void log(String message) {
        throw DebugLog.<RuntimeException>sneaky(new IOException(message));
    }

    public static void error(String message) {
        throw DebugLog.<RuntimeException>sneaky(new IOException(message));
    }

    public static void g(String message) {
        throw DebugLog.<RuntimeException>sneaky(new IOException(message));
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException("List is empty.");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
