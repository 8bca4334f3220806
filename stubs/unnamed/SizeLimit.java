// Stand-in for a bitmap size limit, written from its callers.
// The largest side a bitmap may have.
package unnamed;

public final class SizeLimit {
    public final int maxSize;

    public SizeLimit(int maxSize) {
        this.maxSize = maxSize;
    }

    public final boolean exceeds(int size) {
        return size > maxSize;
    }
}
