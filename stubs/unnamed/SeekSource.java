// Stand-in for the owner of an overriding duration, written from its callers.
// Holds the duration a wrapped seek map reports instead of its own.
package unnamed;

public class SeekSource {
    public long durationUs = -9223372036854775807L;
}
