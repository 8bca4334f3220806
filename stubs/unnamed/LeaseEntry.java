// Stand-in for a disk LRU cache entry, written from its callers: open leases and whether it is
// to be removed once none is left.
package unnamed;

public final class LeaseEntry {
    public int refCount;
    public boolean removalPending;
}
