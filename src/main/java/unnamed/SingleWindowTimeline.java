/*
 * Reports exactly one window for a single MediaItem, filling whichever TimelineWindow the caller
 * passes in.
 */
package unnamed;

/**
 * A timeline consisting of a single dynamic window.
 */
public final class SingleWindowTimeline extends PlaybackTimeline {

    public SingleWindowTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final TimelineWindow getWindow(
            int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // windowIndex and defaultPositionProjectionUs are ignored; each argument given as
        // -9223372036854775807L is Long.MIN_VALUE plus one.
        window.set(
                TimelineWindow.ID,
                mediaItem,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                false,
                true,
                null,
                0L,
                -9223372036854775807L,
                0,
                0,
                0L);
        // Assigned after set, so the window is dynamic whatever set stored.
        window.isDynamic = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    public final MediaItem mediaItem;
}
