// Stand-in for Kotlin's listOf(array), written from its callers.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class CollectionUtil {
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
