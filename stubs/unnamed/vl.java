// Stand-in for Kotlin's lastIndex, listOf(array) and throwIndexOverflow under short names,
// written from its callers.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class vl {
    public static int R(List items) {
        return CollectionsKt.getLastIndex(items);
    }

    public static <T> List<T> S(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void U() {
        CollectionsKt.throwIndexOverflow();
    }
}
