// Stand-in for the progressive media prefetcher, written from its callers.
// Prefetches progressive media into the cache while playback is enabled.
package unnamed;

public final class SegmentPrefetcher {
    public volatile boolean enabled = true;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
