// Stand-in for Kotlin's read-only list iterator, written from its callers: made from a list
// (kind 0) it yields the list's elements in order. hasMore tells whether another value remains.
package unnamed;

import java.util.List;

public final class IndexIterator extends IntRangeIterator {
    public final List list;

    public IndexIterator(List list, byte kind) {
        super(0, list.size() - 1, 1);
        this.list = list;
    }

    @Override
    Object nextIntOrElement() {
        return list.get(nextInt());
    }
}
