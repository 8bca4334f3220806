/*
 * Keeps image values in a weighted, access-ordered LRU map up to a size limit and hands values too
 * large for that map to a MaxSize delegate. Each constructor gives the three untyped fields
 * different types: the limit constructor stores a WeightedLruCache and a MaxSize, while the
 * no-argument one stores a ForwardingTimeline and a null cache, which getPageCache expects.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheWrapper {
    public long maxSize;
    public Object delegate;
    public Object cache;

    public CacheWrapper(long limit, MaxSize maxSize) {
        this.maxSize = limit;
        this.delegate = maxSize;
        WeightedLruCache weightedLruCache = new WeightedLruCache();
        weightedLruCache.owner = this;
        // The final argument true makes iteration follow access order, so trimming meets the least
        // recently used entries first.
        weightedLruCache.payload = new LinkedHashMap(0, 0.75f, true);
        // The cache is built before this check, but a non-positive limit still ends construction,
        // so no wrapper exists with such a limit.
        if (limit <= 0) {
            CoroutineLogger.logError("maxSize <= 0");
            throw null;
        }
        this.cache = weightedLruCache;
    }

    public CacheWrapper() {
        this.maxSize = 0L;
        this.delegate = ForwardingTimeline.EMPTY;
        this.cache = null;
    }

    public CacheWrapper(int i) {}

    public final PageCache getPageCache() {
        if (!((ForwardingTimeline) this.delegate).isEmpty() && this.cache != null) {
            MediaAssertions.checkState(((ForwardingTimeline) this.delegate).getIndexOfPeriod(this.cache) != -1);
        }
        return new PageCache(this);
    }

    public final void put(CacheKey key, RenderableImage value, Map metadata, long size) {
        WeightedLruCache cache = (WeightedLruCache) this.cache;
        long maxSize = this.maxSize;
        Map map = (LinkedHashMap) cache.payload;
        // An entry may be as large as the limit itself. With a limit of 100, a size-100 entry
        // stays here, while a size-101 entry goes to the delegate.
        if (size <= maxSize) {
            CacheEntry entry = new CacheEntry(value, metadata, size);
            Object previous = ((LinkedHashMap) map).put(key, entry);
            long currentWeight = cache.getWeight();
            cache.cachedWeight = cache.weightOf(key, entry) + currentWeight;
            // On replacement the old entry's weight is subtracted again, and entryRemoved gets
            // both the old and the new entry.
            if (previous != null) {
                long previousWeight = cache.getWeight();
                cache.cachedWeight = previousWeight - cache.weightOf(key, previous);
                cache.entryRemoved(key, previous, entry);
            }
            // Trimming runs after both weight updates, so eviction sees the final total.
            cache.trimToSize(maxSize);
        } else {
            // Before the delegate receives the oversized value, any older entry under the same key
            // is removed and its weight is subtracted, so this map does not keep it.
            Object removedEntry = ((LinkedHashMap) map).remove(key);
            if (removedEntry != null) {
                long currentWeight = cache.getWeight();
                cache.cachedWeight = currentWeight - cache.weightOf(key, removedEntry);
                cache.entryRemoved(key, removedEntry, null);
            }
            ((MaxSize) this.delegate).putInternal(key, value, metadata, size);
        }
    }
}
