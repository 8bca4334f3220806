// Stand-in for the media3 DecoderOutputBuffer, written from its callers.
/* A decoder output buffer handed back to its decoder when released; timeUs and flags of the sample. */
package unnamed;

public abstract class DecoderBuffer {
    public long timeUs;
    public int flags;
}
