// Stand-in for a disk LRU cache that owns leased entries, written from its callers: release
// removes an entry whose last lease closed after its removal was asked for.
package unnamed;

import java.util.LinkedHashSet;

public final class LeaseOwner {
    public final Object lock = new Object();
    public final LinkedHashSet entries = new LinkedHashSet();

    public final void release(LeaseEntry entry) {
        entries.remove(entry);
    }
}
