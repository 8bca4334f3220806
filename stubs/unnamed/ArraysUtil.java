// Stand-in for Kotlin's Array.filterNotNull, written from its callers.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArraysUtil {
    public static <T> List<T> filterNotNull(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
