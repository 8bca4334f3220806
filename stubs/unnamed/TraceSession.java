// Stand-in for a tracing session, written from its callers: the session a traced runnable runs
// in; closing it ends the run.
package unnamed;

public final class TraceSession implements AutoCloseable {
    public static final TraceSession INSTANCE = new TraceSession();

    @Override
    public void close() {
    }
}
