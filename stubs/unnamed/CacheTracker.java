// Stand-in for the media cache session tracker, written from its callers.
// The active cache session: its owner and its primary and secondary caches.
package unnamed;

public class CacheTracker {
    public Playlist activeSession;
    public Object owner;
    public CacheTracker primaryCache;
    public CacheTracker secondaryCache;

    // One line saying which cache serves the session.
    public String describe() {
        return "cache_type=" + getClass().getSimpleName();
    }
}
