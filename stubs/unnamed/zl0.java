// Stand-in for the Guava ImmutableList, written from its callers.
/*
 * A fixed list. n is the empty one, j(collection) copies, h(count, items) and n(item) make the
 * small immutable sets of session codes (aj1). listIterator hands out a read-only iterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

public abstract class zl0 extends AbstractList {
    public static final xl0 n = new xl0(new Object[0]);

    public static zl0 j(Collection items) {
        return new xl0(items.toArray());
    }

    public static aj1 n(Object item) {
        return new aj1(new Object[]{item});
    }

    public static aj1 h(int count, Object[] items) {
        return new aj1(Arrays.copyOf(items, count));
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
