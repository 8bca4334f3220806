// Stand-in for the timestamp adjuster, written from its callers.
// Turns 90 kHz stream timestamps into microseconds from the first one seen.
package unnamed;

public final class TimeAdjuster {
    public long firstTimestamp = -9223372036854775807L;

    public final synchronized long adjust(long pts) {
        if (pts == -9223372036854775807L) {
            return pts;
        }
        if (firstTimestamp == -9223372036854775807L) {
            firstTimestamp = pts;
        }
        return (pts - firstTimestamp) * 1000000L / 90000L;
    }
}
