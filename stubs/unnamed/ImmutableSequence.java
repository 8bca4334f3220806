// Stand-in for the Guava ImmutableList statics, written from its callers.
/* builder() starts a list; of(item) is a one-item list. */
package unnamed;

public abstract class ImmutableSequence extends ArraySequence {
    public ImmutableSequence(Object[] items) {
        super(items);
    }

    public static SequenceBuilder builder() {
        return new SequenceBuilder();
    }

    public static MediaItemList of(Object item) {
        return new MediaItemList(new Object[]{item});
    }
}
