// Stand-in for Kotlin's Array.toSet under its short name, written from its callers.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class q9 {
    public static <T> Set<T> Y(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
