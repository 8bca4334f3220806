// Stand-in for Kotlin's float-number check (what toFloatOrNull accepts), written from its callers.
package unnamed;

import kotlin.text.StringsKt;

public final class NumericText {
    public static boolean isNumber(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
