// Stand-in for Kotlin's int-range iterator and read-only list iterator, written from its callers.
// Made from a range it yields the ints first..last; made from a list (kind 0) it yields the
// list's elements in order. hasMore tells whether another value remains.
package unnamed;

import java.util.List;

public final class IndexIterator extends IntRangeIterator {
    public final List list;

    public IndexIterator(int first, int last) {
        super(first, last, 1);
        this.list = null;
    }

    public IndexIterator(List list, byte kind) {
        super(0, list.size() - 1, 1);
        this.list = list;
    }

    @Override
    Object nextIntOrElement() {
        int index = nextInt();
        return list == null ? Integer.valueOf(index) : list.get(index);
    }
}
