// Stand-in for Kotlin's isBlank, written from its callers.
package unnamed;

import kotlin.text.StringsKt;

public final class TextHelpers {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
