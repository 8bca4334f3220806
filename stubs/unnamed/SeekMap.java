// Stand-in for the extractor seek map, written from its callers.
// What an extractor knows about seeking in its stream: the duration (µs, or unknown) and the
// byte positions for a time.
package unnamed;

public interface SeekMap {
    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    boolean isSeekable();

    default boolean isReady() {
        return true;
    }

    default boolean isLive() {
        return false;
    }
}
