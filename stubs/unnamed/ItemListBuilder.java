// Stand-in for the Guava ImmutableList.Builder of a session's media items, written from its callers.
package unnamed;

public final class ItemListBuilder extends FixedListBuilder {
}
