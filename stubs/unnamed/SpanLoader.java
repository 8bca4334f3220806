// Stand-in for the cached segment span loader, written from its callers.
// Handed to the segment store when a cache source opens a reader: names the cache, the segment
// and the reading source.
package unnamed;

public final class SpanLoader {
    public final HlsCache cache;
    public final SegmentSpan segment;
    public final CacheSegmentDataSource reader;
    public final byte kind;

    public SpanLoader(HlsCache cache, SegmentSpan segment, CacheSegmentDataSource reader, byte kind) {
        this.cache = cache;
        this.segment = segment;
        this.reader = reader;
        this.kind = kind;
    }
}
