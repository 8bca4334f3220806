// Stand-in for an image loader extras key holder, written from its callers: the key of the
// crossfade duration (ms) new images fade in over.
package unnamed;

public final class NetworkConnectionCallback {
    public static final CacheKey memory = new CacheKey(0, 0, "crossfade", null);
}
