// Stand-in for Kotlin's EmptyList, written from its callers.
// The shared read-only empty list; the other empty-list names reach INSTANCE through it.
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public class EmptyList extends java.util.AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
