// Stand-in for Kotlin's Charsets, written from its callers: TEXT is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
    public static final Charset TEXT = StandardCharsets.UTF_8;
}
