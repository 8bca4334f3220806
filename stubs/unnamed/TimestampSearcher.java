// Stand-in for the binary search seeker's timestamp searcher, written from its callers.
// Finds where a target timestamp lies in the bytes peeked from an input.
package unnamed;

public interface TimestampSearcher {
    SearchResult searchTimestamp(InputSource input, long targetTimestamp);

    void onSearchFinished();
}
