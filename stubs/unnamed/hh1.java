// Stand-in for the image loader's memory cache, written from its callers: a strong LRU of
// bounded size (CacheWrapper) and a weak cache (vs) that keeps what the LRU evicted or could not
// hold while something else still uses it.
package unnamed;

import java.util.Map;

public final class hh1 implements CacheSlot {
    public final CacheWrapper strong;
    public final vs weak;

    public hh1(CacheWrapper strong, vs weak) {
        this.strong = strong;
        this.weak = weak;
    }

    private WeightedLruCache lru() {
        return (WeightedLruCache) strong.cache;
    }

    public final synchronized RenderableImage get(CacheKey key) {
        CacheEntry entry = (CacheEntry) ((Map) lru().payload).get(key);
        if (entry != null) {
            return (RenderableImage) entry.data;
        }
        return weak.get(key);
    }

    public final synchronized void set(CacheKey key, RenderableImage image, Map extras, long size) {
        strong.put(key, image, extras, size);
    }

    @Override
    public final synchronized void clear() {
        lru().trimToSize(-1L);
        weak.clear();
    }

    @Override
    public final synchronized void trimTo(long size) {
        lru().trimToSize(size);
    }

    @Override
    public final synchronized long size() {
        return lru().getWeight();
    }
}
