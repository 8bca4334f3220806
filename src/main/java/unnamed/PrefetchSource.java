/*
 * Data source factory of a progressive http(s) item with disk read-ahead: sources come from the
 * upstream factory while the media cache's prefetcher is on for the item.
 */
package unnamed;

public final class PrefetchSource implements rs {
    public final MediaCache mediaCache;
    public final rs upstream;
    public final mw0 config;
    public final CacheGuard guard;

    public PrefetchSource(MediaCache mediaCache, rs upstream, mw0 config, CacheGuard guard) {
        this.mediaCache = mediaCache;
        this.upstream = upstream;
        this.config = config;
        this.guard = guard;
        synchronized (mediaCache) {
            if (mediaCache.prefetcher == null) {
                mediaCache.prefetcher = new SegmentPrefetcher();
            }
            mediaCache.activeTracker = config.h;
        }
    }

    @Override
    public final ts a() {
        return upstream.a();
    }
}
