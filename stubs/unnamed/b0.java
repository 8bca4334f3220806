// Stand-in for Kotlin's read-only list iterator under its short name, written from its callers.
// Same type as EntryIterator.
package unnamed;

import java.util.List;

public final class b0 extends EntryIterator {
    public b0(List list, byte kind) {
        super(list, kind);
    }
}
