// Stand-in for the Guava map-based key-set iterator, written from its callers.
/* Walks a map's entries giving their keys; remove() drops the current entry from the map. */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator implements Iterator {
    public final Iterator entries;

    public KeyIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getKey();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
