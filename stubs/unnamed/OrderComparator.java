// Stand-in for the comparator ordering a track selection's formats, written from its callers.
/* Kind 1: higher bitrate first (the order of a track selection's formats). */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator<EncodedFrame> {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(EncodedFrame a, EncodedFrame b) {
        return Integer.compare(b.bitrate, a.bitrate);
    }
}
