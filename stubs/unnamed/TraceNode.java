// Stand-in for a tracer's per-thread track, written from its callers.
package unnamed;

public final class TraceNode {
    public final long threadId;
    public final Object head = new Object();

    public TraceNode(long threadId) {
        this.threadId = threadId;
    }
}
