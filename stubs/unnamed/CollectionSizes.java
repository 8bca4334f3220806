// Stand-in for Kotlin's collectionSizeOrDefault, written from its callers.
package unnamed;

public final class CollectionSizes {
    public static int sizeOf(Iterable items) {
        return IterableSizes.collectionSizeOrDefault(items);
    }
}
