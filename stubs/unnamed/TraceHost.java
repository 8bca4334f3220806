// Stand-in for a tracing driver, written from its callers: its output sink and per-thread state.
package unnamed;

public final class TraceHost {
    public static final TraceHost INSTANCE = new TraceHost();
    public final TraceSink sink = new TraceSink();
    public final TraceState state = new TraceState();
}
