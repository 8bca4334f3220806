// Stand-in for the DASH multi-segment base, written from its callers.
// Segment timing of a representation: initialization uri a, timescale b, presentation offset c,
// start number d, duration e, timeline f, buffer depth g, period start h, availability offset i;
// subclasses give the segment count and each segment's uri.
package unnamed;

import java.util.ArrayList;

public abstract class ep1 extends jp1 {
    public final jg1 a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final ArrayList f;
    public final long g;
    public final long h;
    public final long i;

    public ep1(jg1 initialization, long timescale, long offset, long startNumber, long duration, ArrayList timeline, long availabilityOffset, long bufferDepth, long periodStart) {
        this.a = initialization;
        this.b = timescale;
        this.c = offset;
        this.d = startNumber;
        this.e = duration;
        this.f = timeline;
        this.i = availabilityOffset;
        this.g = bufferDepth;
        this.h = periodStart;
    }

    public abstract jp1 copyWithOffset();

    public abstract long getSegmentCount(long periodDurationUs);

    public abstract jg1 getSegment(vj1 representation, long segmentNumber);

    public abstract boolean isExplicit();
}
