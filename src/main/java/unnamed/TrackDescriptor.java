/*
 * Timed segment with no behaviour of its own beyond TimedSegment's constructor.
 */
package unnamed;

public final class TrackDescriptor extends TimedSegment {
   public TrackDescriptor(long from, long to, String label, SegmentPayload payload) {
      super(from, to, label, payload);
   }
}
