// Stand-in for a tracer's per-thread state, written from its callers: the current and previous
// thread tracks.
package unnamed;

public final class TraceState {
    public TraceNode current;
    public TraceNode prev;

    public final TraceNode createNode(long threadId, int tid, String name) {
        return new TraceNode(threadId);
    }
}
