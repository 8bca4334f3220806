// Stand-in for the Guava sorted key set of a map-based multimap, written from its callers.
/*
 * The keys of a multimap's sorted map (map). Iterating walks the entries (KeyIterator), so
 * removing through the iterator drops the key and its values.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

public abstract class SortedKeySet extends AbstractSet implements SortedSet {
    public final MultiValueMap multimap;
    public final Map map;

    public SortedKeySet(MultiValueMap multimap, SortedMap map) {
        this.multimap = multimap;
        this.map = map;
    }

    public SortedMap sortedMap() {
        return (SortedMap) map;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(map.entrySet().iterator());
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public Object first() {
        return sortedMap().firstKey();
    }

    @Override
    public Object last() {
        return sortedMap().lastKey();
    }
}
