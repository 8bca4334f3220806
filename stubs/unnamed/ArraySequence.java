// Stand-in for the Guava ImmutableList of track infos and listener payloads, written from its callers.
package unnamed;

public abstract class ArraySequence extends xl0 {
    public ArraySequence(Object[] items) {
        super(items);
    }
}
