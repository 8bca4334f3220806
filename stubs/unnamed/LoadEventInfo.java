// Stand-in for the media load event, written from its callers.
// A load: task id a, spec b, elapsed f (ms) and bytes g.
package unnamed;

public final class LoadEventInfo {
    public final long a;
    public final at b;
    public final long f;
    public final long g;
    public final long id;
    public final DataSpec dataSpec;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventInfo(long loadTaskId, at dataSpec, long loadDurationMs, long bytesLoaded) {
        this.a = this.id = loadTaskId;
        this.b = dataSpec;
        this.dataSpec = DataSpec.of(dataSpec);
        this.f = this.loadDurationMs = loadDurationMs;
        this.g = this.bytesLoaded = bytesLoaded;
    }
}
