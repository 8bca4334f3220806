// Stand-in for Kotlin's read-only list iterator, written from its callers: walks a list (an
// enum's entries) by index from the start; it is the read-only list iterator a0.
package unnamed;

import java.util.List;

public class EntryIterator extends a0 {
    public final byte kind;

    public EntryIterator(List list, byte kind) {
        super(list, 0);
        this.kind = kind;
    }
}
