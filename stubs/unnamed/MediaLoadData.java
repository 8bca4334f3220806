// Stand-in for the loaded media data, written from its callers.
// What a load carried: data type a, track type b, media start and end times.
package unnamed;

public final class MediaLoadData {
    public final int a;
    public final int b;
    public final int dataType;
    public final int trackType;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(int dataType, int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.a = this.dataType = dataType;
        this.b = this.trackType = trackType;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
