// Stand-in for Kotlin's IntProgressionIterator, written from its callers: counts from first to
// last by step; hasMore tells whether another value remains.
package unnamed;

import java.util.NoSuchElementException;

public class IntRangeIterator extends gn0 {
    public final int step;
    public final int finalElement;
    public boolean hasMore;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.nextValue = hasMore ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final int nextInt() {
        int value = nextValue;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            nextValue += step;
        }
        return value;
    }
}
