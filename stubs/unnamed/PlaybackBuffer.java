// Stand-in for the media3 Chunk, written from its callers.
/*
 * A piece of media to load: where from (data source and spec), the track format slot, the track
 * type, the selection data, its media start and end (µs), the load time, and a tag.
 */
package unnamed;

public abstract class PlaybackBuffer {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final Allocator trackFormat;
    public final int trackType;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long loadDurationMs;
    public final Object tag;

    public PlaybackBuffer(DataSource dataSource, DataSpec dataSpec, Allocator trackFormat, int trackType,
            Object trackSelectionData, long startTimeUs, long endTimeUs, long loadDurationMs, Object tag) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.trackFormat = trackFormat;
        this.trackType = trackType;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.loadDurationMs = loadDurationMs;
        this.tag = tag;
    }
}
