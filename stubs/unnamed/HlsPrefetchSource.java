// Stand-in for the HLS data source factory with segment caching, written from its callers.
// Data source factory for an HLS item: each source is a CacheSegmentDataSource over the media
// cache's HLS store, reading through the upstream factory and filling the cache.
package unnamed;

public final class HlsPrefetchSource implements CacheFactory {
    public final MediaCache mediaCache;
    public final StreamTransferTracker tracker;
    public final HlsCache cache;
    public final CacheGuard upstream;

    public HlsPrefetchSource(MediaCache mediaCache, StreamTransferTracker tracker, rs upstream, CacheGuard origin) {
        this.mediaCache = mediaCache;
        this.tracker = tracker;
        HlsPrefetcher prefetcher;
        synchronized (mediaCache) {
            if (mediaCache.hlsPrefetcher == null) {
                mediaCache.hlsPrefetcher = new HlsPrefetcher(mediaCache.context.getCacheDir());
                mediaCache.hlsPrefetcher.stats = mediaCache.cacheStats;
            }
            prefetcher = mediaCache.hlsPrefetcher;
            mediaCache.activeTracker = tracker;
        }
        this.cache = new HlsCache(prefetcher);
        this.cache.cacheFile = origin;
        this.upstream = new CacheGuard(upstream, null, null, null);
    }

    @Override
    public final UpstreamSource create() {
        return new CacheSegmentDataSource(cache, upstream);
    }
}
