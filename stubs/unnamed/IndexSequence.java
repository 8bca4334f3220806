// Stand-in for Kotlin's Iterable.asSequence and the children sequence of a ViewGroup, written
// from its callers. Kind 3 yields the children of a ViewGroup; any other kind yields the elements
// of an Iterable (an int range).
package unnamed;

import java.util.Iterator;

public class IndexSequence implements vp1 {
    public final Object source;
    public final byte kind;

    public IndexSequence(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind == 3) {
            return new ObjectIterator(source, (byte) 2);
        }
        return ((Iterable) source).iterator();
    }
}
