// Stand-in for Kotlin's toIntOrNull and toLongOrNull under short names, written from its callers.
package unnamed;

import kotlin.text.StringsKt;

public final class mw1 {
    public static Integer O(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long P(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
