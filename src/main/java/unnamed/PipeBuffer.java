/*
 * Pairs a StreamSource with a StreamSink through a GrowableBytes buffer that starts at 64 bytes,
 * with closed, failed and finished flags that start false.
 */
package unnamed;

public final class PipeBuffer {
    public final StreamSource source;
    public final StreamSink sink;
    public final GrowableBytes buffer;
    public boolean closed;
    public boolean failed;
    public boolean finished;

    public PipeBuffer(StreamSource source, StreamSink sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new GrowableBytes(64, new byte[64]);
    }

}
