// Stand-in for Kotlin's EmptyList, written from its callers.
// INSTANCE is EmptyList.INSTANCE.
package unnamed;

public final class EmptyItems extends EmptyList {
}
