// Stand-in for an HLS cache entry, written from its callers.
// The cache entry a reader holds: segment id and the playlist version it came from.
package unnamed;

public final class HlsCacheEntry {
    public final int id;
    public final int version;

    public HlsCacheEntry(int id, int version) {
        this.id = id;
        this.version = version;
    }
}
