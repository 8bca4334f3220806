// Stand-in for the media3 PlaybackInfo, written from its callers.
/*
 * A snapshot of the player: a timeline, b the current period (EventTarget), e the playback state,
 * p whether it is a placeholder that a() copies, q/r/s buffered position, total buffered duration
 * and position (µs). c(period) copies with another period; audioSuspended is always false here.
 */
package unnamed;

public final class d91 {
    public tz1 a;
    public EventTarget b;
    public int e;
    public boolean p;
    public long q;
    public long r;
    public long s;
    public boolean audioSuspended;

    public d91(tz1 timeline, EventTarget period, int state) {
        this.a = timeline;
        this.b = period;
        this.e = state;
    }

    public final d91 a() {
        d91 copy = new d91(a, b, e);
        copy.q = q;
        copy.r = r;
        copy.s = s;
        return copy;
    }

    public final d91 c(EventTarget period) {
        d91 copy = a();
        copy.b = period;
        return copy;
    }
}
