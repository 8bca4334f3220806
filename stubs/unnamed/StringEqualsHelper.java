// Stand-in for Kotlin's startsWith(prefix, ignoreCase) and equals(other, ignoreCase = true),
// written from its callers.
package unnamed;

import kotlin.text.StringsKt;

public final class StringEqualsHelper {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
