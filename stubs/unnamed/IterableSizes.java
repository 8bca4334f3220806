// Stand-in for Kotlin's collectionSizeOrDefault, written from its callers: the size of a
// collection, else 10.
package unnamed;

import java.util.Collection;

public final class IterableSizes {
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
