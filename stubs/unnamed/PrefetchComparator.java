// Stand-in for the AndroidX RecyclerView prefetch task comparator, written from its callers.
/*
 * Orders prefetch entries: entries with a view first, immediate before the rest, then higher
 * velocity, then nearer positions. kind is the shrunk comparator's kind (2 for prefetch tasks).
 */
package unnamed;

import java.util.Comparator;

public final class PrefetchComparator implements Comparator {
    public final byte kind;

    public PrefetchComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        PrefetchEntry a = (PrefetchEntry) first;
        PrefetchEntry b = (PrefetchEntry) second;
        if ((a.view == null) != (b.view == null)) {
            return a.view == null ? 1 : -1;
        }
        if (a.immediate != b.immediate) {
            return a.immediate ? -1 : 1;
        }
        if (a.velocity != b.velocity) {
            return b.velocity - a.velocity;
        }
        return a.distance - b.distance;
    }
}
