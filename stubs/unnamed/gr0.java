// Stand-in for the media3 LoadEventInfo under its short names, written from its callers.
/* a load task id, b data spec, f load duration ms, g bytes loaded. */
package unnamed;

public final class gr0 {
    public final long a;
    public final at b;
    public final long f;
    public final long g;

    public gr0(long loadTaskId, at dataSpec, long loadDurationMs, long bytesLoaded) {
        this.a = loadTaskId;
        this.b = dataSpec;
        this.f = loadDurationMs;
        this.g = bytesLoaded;
    }
}
