// Stand-in for Kotlin's String.take(n), written from its callers: the first n characters.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    public static String clip(int n, String text) {
        return StringsKt.take(text, n);
    }
}
