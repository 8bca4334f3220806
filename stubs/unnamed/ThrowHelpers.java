// Stand-in for outlined throw helpers of the MP4/EBML readers, the zip reader, the file mover, the
// update checker and the APK download, written from its callers. throwIoException throws an
// IOException with its message (the callers' code after the call is never reached), so a
// malformed file or a failed download check stops the read or the update. throwNoSuchElement
// throws for the settings screen's first() on an empty category list.
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowHelpers {
    public static void throwIoException(String message) {
        throw ThrowHelpers.<RuntimeException>sneaky(new IOException(message));
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException("List is empty.");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
