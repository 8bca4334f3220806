// Stand-in for the MP4 extractor settings, written from its callers.
// Flags of an MP4 extractor that filter its tracks.
package unnamed;

public final class ItemInfo {
    public final int flags;

    public ItemInfo(int flags) {
        this.flags = flags;
    }
}
