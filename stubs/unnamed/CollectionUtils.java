// Stand-in for Kotlin's collection helpers (collectionSizeOrDefault under two names, the
// single-element listOf), written from its callers.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    /** The initial capacity of a list mapped from items (its size, or 10). */
    public static int copy(Iterable items) {
        return IterableSizes.collectionSizeOrDefault(items);
    }

    public static int sizeOrDefault(Iterable items) {
        return IterableSizes.collectionSizeOrDefault(items);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
