// Stand-in for the sink side of PipeBuffer, written from its callers.
package unnamed;

public class StreamSink {
}
