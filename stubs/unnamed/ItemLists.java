// Stand-in for the Guava ImmutableList.builder() of session media items, written from its callers.
package unnamed;

public final class ItemLists {
    public static ItemListBuilder builder() {
        return new ItemListBuilder();
    }
}
