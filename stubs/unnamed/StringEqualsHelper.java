// Stand-in for Kotlin's equals(other, ignoreCase = true), written from its callers.
package unnamed;

import kotlin.text.StringsKt;

public final class StringEqualsHelper {
    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
