/*
 * The player's media cache: the progressive-download prefetcher, the HLS segment prefetcher
 * (made on first use by HlsPrefetchSource), the cache byte counters, the transfer tracker of the
 * item being cached, and whether caching is on for the current playback.
 */
package unnamed;

import android.content.Context;

public final class MediaCache extends CacheTracker {
    public final Context context;
    public SegmentPrefetcher prefetcher;
    public HlsPrefetcher hlsPrefetcher;
    public final CacheStats cacheStats = new CacheStats();
    public StreamTransferTracker activeTracker;
    public boolean enabled;

    public MediaCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public final synchronized void setActiveTracker(StreamTransferTracker tracker) {
        this.activeTracker = tracker;
    }
}
