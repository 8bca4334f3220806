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
