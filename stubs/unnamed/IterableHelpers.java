// Stand-in for Kotlin's Iterable.joinToString, written from its callers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IterableHelpers {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return Lists.join(items, separator, prefix, postfix, transform, mask);
    }
}
