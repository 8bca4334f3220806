// Stand-in for the media3 Timeline.Window under its short names, written from its callers.
/*
 * A window filled by tz1.m: a uid, c media item, d manifest, i seekable, k dynamic, n default
 * position µs, o duration µs. The short fields are read after set() has run.
 */
package unnamed;

public final class sz1 extends TimelineWindow {
    public Object a;
    public sw0 c;
    public Object d;
    public long e;
    public long f;
    public long g;
    public boolean i;
    public boolean k;
    public Object l;
    public long n;
    public long o;
    public int p;
    public int q;
    public long r;

    @Override
    public TimelineWindow set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            Object liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        super.set(uid, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex,
                lastPeriodIndex, positionInFirstPeriodUs);
        a = uid;
        c = mediaItem instanceof sw0 ? (sw0) mediaItem : null;
        d = manifest;
        e = presentationStartTimeMs;
        f = windowStartTimeMs;
        g = elapsedRealtimeEpochOffsetMs;
        i = isSeekable;
        k = isDynamic;
        l = liveConfiguration;
        n = defaultPositionUs;
        o = durationUs;
        p = firstPeriodIndex;
        q = lastPeriodIndex;
        r = positionInFirstPeriodUs;
        return this;
    }
}
