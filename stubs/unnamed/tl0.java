// Stand-in for the Guava ImmutableSet of disabled track types, written from its callers.
/* A fixed set of track types; contains(type) tells whether one is disabled. */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

public class tl0 extends AbstractSet<Integer> {
    private final TreeSet<Integer> items;

    public tl0(Collection<Integer> items) {
        this.items = new TreeSet<>(items);
    }

    public final boolean contains(int type) {
        return items.contains(type);
    }

    @Override
    public Iterator<Integer> iterator() {
        return java.util.Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
