// Stand-in for the image loader's weak memory cache, written from its callers: images the strong
// LRU evicted or could not hold, kept while still referenced elsewhere.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class vs extends MaxSize {
    private final HashMap<CacheKey, WeakReference<Object>> entries = new HashMap<>();

    public vs(byte kind) {
        super(Integer.MAX_VALUE);
    }

    @Override
    public final synchronized void putInternal(CacheKey key, RenderableImage value, Map metadata, long size) {
        entries.put(key, new WeakReference<>(value));
    }

    @Override
    public final synchronized void onRemoved(CacheKey key, Object value, Object metadata, long size) {
        entries.put(key, new WeakReference<>(value));
    }

    public final synchronized RenderableImage get(CacheKey key) {
        WeakReference<Object> ref = entries.get(key);
        Object value = ref == null ? null : ref.get();
        if (value == null) {
            entries.remove(key);
        }
        return (RenderableImage) value;
    }

    public final synchronized void clear() {
        entries.clear();
    }
}
