// Stand-in for Kotlin's EmptyMap, written from its callers. INSTANCE is EmptyMap.INSTANCE.
package unnamed;

public final class EmptyMaps extends EmptyMap {
}
