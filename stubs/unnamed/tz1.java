// Stand-in for the media3 Timeline, written from its callers.
/*
 * The windows of a playlist: o() counts them, m(index, window, projection) fills a window,
 * p() tells whether there is none, b(uid) finds a period by uid (-1 if absent).
 */
package unnamed;

public abstract class tz1 extends TimelineSnapshot {
    public abstract int o();

    public abstract sz1 m(int windowIndex, sz1 window, long defaultPositionProjectionUs);

    public final boolean p() {
        return o() == 0;
    }

    public int getWindowCount() {
        return o();
    }

    public final int getPeriodCount() {
        return o();
    }

    public final boolean hasAnyPeriods() {
        return o() > 0;
    }

    /** Fills a plain TimelineWindow from m(). */
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        sz1 w = m(windowIndex, new sz1(), defaultPositionProjectionUs);
        window.set(w.a, w.c, w.d, w.e, w.f, w.g, w.i, w.k, w.l, w.n, w.o, w.p, w.q, w.r);
        window.isPlaceholder = w.isPlaceholder;
        window.mediaPeriod = w.mediaPeriod;
        return window;
    }

    public int b(Object uid) {
        int count = o();
        for (int i = 0; i < count; i++) {
            if (m(i, new sz1(), 0L).a == uid) {
                return i;
            }
        }
        return -1;
    }
}
