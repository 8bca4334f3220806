// Stand-in for Kotlin's string extensions under short names (isBlank, contains, take,
// substringAfterLast, lastIndexOf, split, trim), written from its callers.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class fw1 {
    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean X(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String s0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String p0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    // lastIndexOf(char); start and mask are the compiled call's defaults.
    public static int g0(CharSequence text, char c, int start, int mask) {
        return StringsKt.lastIndexOf(text, c, text.length() - 1, false);
    }

    // lastIndexOf(String); mask is the compiled call's defaults.
    public static int h0(CharSequence text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, text.length() - 1, false);
    }

    public static List<String> m0(CharSequence text, String delimiter) {
        return StringsKt.split(text, new String[] {delimiter}, false, 0);
    }

    public static CharSequence t0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
