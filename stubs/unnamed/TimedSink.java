// Stand-in for a timed sample consumer, written from its callers.
// Takes timed sample data (SEI, user data).
package unnamed;

public interface TimedSink {
    void consume(long timeUs, ByteSource data);
}
