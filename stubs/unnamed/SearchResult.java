// Stand-in for the binary search seeker result, written from its callers.
// A timestamp search step: type (0 found, -1 too late, -2 too early), timestamp and offset.
package unnamed;

public final class SearchResult {
    public static final SearchResult NO_TIMESTAMP = new SearchResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestamp;
    public final long offset;

    public SearchResult(int type, long timestamp, long offset) {
        this.type = type;
        this.timestamp = timestamp;
        this.offset = offset;
    }
}
