// Stand-in for the media3 SEI/user-data sample consumer, written from its callers.
package unnamed;

public interface SampleWriter {
    void consume(long timeUs, ByteSource data);
}
