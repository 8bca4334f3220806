// Stand-in for the load error handling policy, written from its callers.
// How often a failed load is retried before it fails the playback; kind picks the minimum count.
package unnamed;

public final class LoadErrorPolicy {
    public final byte kind;

    public LoadErrorPolicy(byte kind) {
        this.kind = kind;
    }
}
