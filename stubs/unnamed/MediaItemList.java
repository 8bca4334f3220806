// Stand-in for the Guava ImmutableList built for session commands and track infos, written from its callers.
package unnamed;

public final class MediaItemList extends ImmutableSequence {
    public MediaItemList(Object[] items) {
        super(items);
    }
}
