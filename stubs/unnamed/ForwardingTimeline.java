// Stand-in for the media3 Timeline the player builds from its playlist, written from its callers.
/*
 * One window per playlist item, as the player last prepared it; EMPTY has none. isEmpty and
 * getIndexOfPeriod are the long names of p() and b().
 */
package unnamed;

public class ForwardingTimeline extends tz1 {
    public static final ForwardingTimeline EMPTY = new ForwardingTimeline(new sz1[0]);

    public final sz1[] windows;

    public ForwardingTimeline(sz1[] windows) {
        this.windows = windows;
    }

    @Override
    public int o() {
        return windows.length;
    }

    @Override
    public sz1 m(int windowIndex, sz1 window, long defaultPositionProjectionUs) {
        sz1 w = windows[windowIndex];
        window.set(w.a, w.c, w.d, w.e, w.f, w.g, w.i, w.k, w.l, w.n, w.o, w.p, w.q, w.r);
        window.isPlaceholder = w.isPlaceholder;
        window.mediaPeriod = w.mediaPeriod;
        return window;
    }

    public final boolean isEmpty() {
        return p();
    }

    public final int getIndexOfPeriod(Object uid) {
        return b(uid);
    }
}
