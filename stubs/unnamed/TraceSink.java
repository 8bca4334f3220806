// Stand-in for a tracing output sink, written from its callers; nothing is recorded.
package unnamed;

public final class TraceSink {
}
