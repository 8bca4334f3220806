// Stand-in for the HLS cache segment key, written from its callers.
// A segment of the HLS cache: its store id and the request range it covers.
package unnamed;

public class CacheSpan {
    public final int segmentId;
    public final RequestSpec spec;

    public CacheSpan(int segmentId, RequestSpec spec) {
        this.segmentId = segmentId;
        this.spec = spec;
    }
}
