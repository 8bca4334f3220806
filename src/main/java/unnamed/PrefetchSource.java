/*
 * Data source factory of a progressive http(s) item with disk read-ahead: the player's sources come
 * from the upstream factory; readAhead reads the whole file through a CacheSegmentDataSource over
 * the prefetcher's disk store, from the origin the first time and from the store after that.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class PrefetchSource implements rs {
    public final MediaCache mediaCache;
    public final rs upstream;
    public final mw0 config;
    public final CacheGuard guard;
    public final HlsCache cache;

    public PrefetchSource(MediaCache mediaCache, rs upstream, mw0 config, CacheGuard guard) {
        this.mediaCache = mediaCache;
        this.upstream = upstream;
        this.config = config;
        this.guard = guard;
        synchronized (mediaCache) {
            if (mediaCache.prefetcher == null) {
                mediaCache.prefetcher = new SegmentPrefetcher(mediaCache.context.getCacheDir());
                mediaCache.prefetcher.store.stats = mediaCache.cacheStats;
            }
            mediaCache.activeTracker = config.h;
            this.cache = new HlsCache(mediaCache.prefetcher.store);
        }
        cache.cacheFile = guard;
    }

    @Override
    public final ts a() {
        return upstream.a();
    }

    public final void readAhead(Uri uri) throws IOException {
        cache.addSegment(new TransferSpec(uri, 0L, -1L, 1, null), 0);
        DataSource source = DataSourceWrapper.wrap(new CacheSegmentDataSource(cache, new CacheGuard(upstream, null, null, null)));
        try {
            source.open(new TransferSpec(uri, 0L, -1L, 1, null));
            byte[] buffer = new byte[65536];
            while (source.read(buffer, 0, buffer.length) != -1) {
            }
        } finally {
            source.close();
        }
    }
}
