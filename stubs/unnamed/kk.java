// Stand-in for Kotlin's Charsets under a short name, written from its callers: b decodes the
// four-character MP4 handler type.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class kk {
    public static final Charset b = StandardCharsets.US_ASCII;
}
