// Stand-in for the media3 AnalyticsListener.EventTime under its short names, written from its callers.
/* b timeline, c window index, e current position ms, j total buffered ms, at the event. */
package unnamed;

public final class p4 extends EventStamp {
    public final tz1 b;
    public final int c;
    public final long e;
    public final long j;

    public p4(ExoPlayerImpl player) {
        super(player);
        this.b = timeline;
        this.c = windowIndex;
        this.e = player != null ? player.a0() : 0L;
        this.j = player != null ? player.getTotalBufferedDuration() : 0L;
    }
}
