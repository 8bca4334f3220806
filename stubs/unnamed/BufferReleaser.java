// Stand-in for the media3 decoder output buffer owner, written from its callers.
package unnamed;

public interface BufferReleaser {
    void releaseOutputBuffer(DecoderBuffer buffer);
}
