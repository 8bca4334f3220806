// Stand-in for an active HLS cache reader entry, written from its callers.
// What a cache source is reading: the cache entry (the request and its transfer listeners come
// along but are not kept).
package unnamed;

import java.util.List;

public final class CacheSpanHolder {
    public final HlsCacheEntry entry;

    public CacheSpanHolder(HlsCacheEntry entry, RequestSpec spec, List listeners) {
        this.entry = entry;
    }
}
