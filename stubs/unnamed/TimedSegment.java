// Stand-in for the timed text segment base, written from its callers.
// A span of media time with a label and a payload (TrackDescriptor is one).
package unnamed;

public class TimedSegment {
    public final long from;
    public final long to;
    public final String label;
    public final SegmentPayload payload;

    public TimedSegment(long from, long to, String label, SegmentPayload payload) {
        this.from = from;
        this.to = to;
        this.label = label;
        this.payload = payload;
    }
}
