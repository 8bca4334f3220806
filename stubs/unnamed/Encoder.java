// Stand-in for the media3 AnalyticsListener.EventTime, written from its callers.
/* When an event happened (realtimeMs) and where: the timeline and window index at that time. */
package unnamed;

import android.os.SystemClock;

public class Encoder {
    public final long realtimeMs;
    public final tz1 timeline;
    public final int windowIndex;

    public Encoder(ExoPlayerImpl player) {
        this.realtimeMs = SystemClock.elapsedRealtime();
        this.timeline = player != null ? player.timeline : ForwardingTimeline.EMPTY;
        this.windowIndex = player != null ? player.index : 0;
    }
}
