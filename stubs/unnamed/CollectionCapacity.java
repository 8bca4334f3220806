// Stand-in for Kotlin's mapCapacity, written from its callers: a hash map capacity that holds
// the expected number of entries without rehashing.
package unnamed;

import kotlin.collections.MapsKt;

public final class CollectionCapacity {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
