// Stand-in for the progressive media prefetcher, written from its callers.
// The disk store progressive http(s) items are read ahead into (a segment store under the cache
// directory); it takes bytes only while playback is enabled.
package unnamed;

import java.io.File;

public final class SegmentPrefetcher {
    public final HlsPrefetcher store;

    public SegmentPrefetcher(File cacheDir) {
        this.store = new HlsPrefetcher(cacheDir, "read-ahead");
    }

    public final void setEnabled(boolean enabled) {
        store.setEnabled(enabled);
    }
}
