/*
 * Segment index backed by an explicit list of segment entries. The count is always the list size,
 * whatever the duration, and a segment number is turned into a list position by subtracting field
 * d.
 */
package unnamed;

import java.util.ArrayList;

public final class FixedSegmentList extends ep1 {
    public final ArrayList segments;

    public FixedSegmentList(jg1 initialization, long timescale, long offset, long startNumber, long duration, ArrayList timeline, long availabilityOffset, ArrayList segments, long bufferDepth, long periodStart) {
        super(initialization, timescale, offset, startNumber, duration, timeline, availabilityOffset, bufferDepth, periodStart);
        this.segments = segments;
    }

    @Override
    public final jp1 copyWithOffset() {
        // The copy passes 0 in the offset position, keeps every other field, and shares the same
        // segments list object.
        return new FixedSegmentList(this.a, this.b, 0L, this.d, this.e, this.f, this.i, this.segments, this.g, this.h);
    }

    @Override
    public final long getSegmentCount(long duration) {
        return this.segments.size();
    }

    @Override
    public final jg1 getSegment(vj1 source, long segmentNumber) {
        // The long difference is cast to int, and a segment number below d or beyond the list
        // makes get throw IndexOutOfBoundsException.
        return (jg1) this.segments.get((int) (segmentNumber - this.d));
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }
}
