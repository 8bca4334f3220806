/*
 * Extends PlaybackBuffer with a fixed pair of start and end offsets and an index table that
 * indexAt reads by position.
 */
package unnamed;

public abstract class TrackState extends PlaybackBuffer {
    public final long startOffset, endOffset;
    public int[] indices;
    public TrackHolder holder;

    public TrackState(DataSource dataSource, DataSpec dataSpec, Allocator allocator, int trackType, Object trackGroup,
            long loadStartTimeUs, long loadEndTimeUs, long startOffset, long endOffset, long loadDurationMillis) {
        super(dataSource, dataSpec, allocator, trackType, trackGroup, loadStartTimeUs, loadEndTimeUs, loadDurationMillis,
                null);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    /**
     * Reads the indices array as it stands; it stays null until assigned, and order must lie
     * within its length.
     */
    public final int indexAt(int order) {
        int[] indices = this.indices;
        return indices[order];
    }
}
