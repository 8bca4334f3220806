// Stand-in for the media3 Timeline base of one-window timelines, written from its callers.
/* Subclasses fill a TimelineWindow; o() and m() hand on to them. */
package unnamed;

public abstract class PlaybackTimeline extends tz1 {
    @Override
    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    @Override
    public abstract int getWindowCount();

    @Override
    public final int o() {
        return getWindowCount();
    }

    @Override
    public final sz1 m(int windowIndex, sz1 window, long defaultPositionProjectionUs) {
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        return window;
    }
}
