// Stand-in for the extractor seek point, written from its callers.
// A point a seek can start from: time and byte position.
package unnamed;

public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
