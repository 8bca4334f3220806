// Stand-in for Kotlin's IntIterator under its short name, written from its callers: an iterator
// of ints whose next() boxes nextInt().
package unnamed;

import java.util.Iterator;

public abstract class gn0 implements Iterator {
    public abstract int nextInt();

    @Override
    public final Object next() {
        return nextIntOrElement();
    }

    Object nextIntOrElement() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
