/*
 * Immutable pair of an int index and a boolean flag.
 */
package unnamed;

public final class IndexedFlag {

    public final int index;
    public final boolean flag;

    public IndexedFlag(int index, int indexCopy, boolean flag) {
        // index is taken from indexCopy, the second int argument.
        this.index = indexCopy;
        this.flag = flag;
    }
}
