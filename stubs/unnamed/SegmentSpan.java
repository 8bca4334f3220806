// Stand-in for a known HLS segment span, written from its callers.
// A playlist segment known to the HLS cache: id, cache key (uri, position, length) and its spec.
package unnamed;

public final class SegmentSpan extends CacheSpan {
    public final int id;
    public final CacheKey key;

    public SegmentSpan(int id, RequestSpec spec) {
        super(id, spec);
        this.id = id;
        this.key = new CacheKey(spec.uri, spec.position, spec.length);
    }
}
