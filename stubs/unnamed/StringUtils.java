// Stand-in for Kotlin's string extensions (isBlank, substringBefore, trim, trim(char)), written
// from its callers. Each one hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String stripChar(String text, char c) {
        return StringsKt.trim(text, new char[] {c});
    }

    public static String strip(String text, char c) {
        return StringsKt.trim(text, new char[] {c});
    }
}
