// Stand-in for Kotlin's collectionSizeOrDefault under its short name, written from its callers.
package unnamed;

public final class wl {
    public static int V(Iterable items) {
        return IterableSizes.collectionSizeOrDefault(items);
    }
}
