// Stand-in for per-request HLS cache statistics, written from its callers.
// Byte counts of one cache source request, published in CURRENT for the thread that reads it.
package unnamed;

public final class ReadStats {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    public final long offset;
    public final long length;
    public long cacheBytesRead;
    public long upstreamBytesRead;
    public Integer segmentVersion;
    public Integer playlistIndex;

    public ReadStats(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }
}
