// Stand-in for the payload a TimedSegment carries, written from its callers; nothing reads it.
package unnamed;

public class SegmentPayload {
}
