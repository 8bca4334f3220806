// Stand-in for Kotlin's Charsets, written from its callers: TEXT is UTF-8 for box strings, FOUR_CC
// US-ASCII for box types.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset TEXT = StandardCharsets.UTF_8;
    public static final Charset FOUR_CC = StandardCharsets.US_ASCII;
}
