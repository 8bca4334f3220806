// Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) under its short name, written from
// its callers.
package unnamed;

import kotlin.text.StringsKt;

public final class nw1 {
    public static boolean V(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
