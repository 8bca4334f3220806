// Stand-in for Kotlin's collection helpers (a collection copy, collectionSizeOrDefault,
// single-element listOf), written from its callers.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T> Collection<T> copy(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static int sizeOrDefault(Iterable items) {
        return IterableSizes.collectionSizeOrDefault(items);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
